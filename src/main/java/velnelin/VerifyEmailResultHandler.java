/*
 * Reacts to UiResource values from the email-change flows of VelneLinFragment, with the
 * constructor variant picking the branch. Variant 0 handles the verification response: it toggles
 * the shared loading state, saves the returned tokens and user, reports success and closes the
 * sheet. Other variants handle the PIN-code request: they disable the whole form while loading,
 * then restore the button and container, and either show the HTTP error or report the sent email
 * and close. emit casts each value and returns Unit without suspending.
 */
package velnelin;

import android.view.View;

import apis.UiResource;

import extensions.EnableViews;

import common_ui.buttons.LoadingButton;

import kotlin.coroutines.Continuation;

import app.event.SendPinCodeSuccess;
import app.event.VerifyEmailSuccess;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social.VelneLinViewModel;
import fr.metabolik.memberapp.R;

import models.domain.user.MemberRegister;
import models.domain.user.RoleUser;
import models.domain.user.User;


import kotlin.Unit;

import app.screens.BaseBottomSheet;

/**
 * Collects UiResource emissions for VelneLinFragment: variant 0 handles the email
 * verification result, any other variant the PIN code request.
 */
public final class VerifyEmailResultHandler implements FlowCollector {
    public final int variant;
    public final VelneLinFragment fragment;

    public VerifyEmailResultHandler(VelneLinFragment velneLinFragment, int variant) {
        this.variant = variant;
        this.fragment = velneLinFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    this.handleResource((UiResource) object);
                    return unit;
                }
            default:
                {
                    this.handleResource((UiResource) object);
                    return unit;
                }
        }
    }

    public final Object handleResource(UiResource object) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        VelneLinFragment velneLinFragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    if (object instanceof UiResource.Loading) {
                        velneLinFragment.getSharedViewModel().showLoading();
                    } else if (object instanceof UiResource.Error) {
                        velneLinFragment.getSharedViewModel().hideLoading();
                        UiResource.Error error = (UiResource.Error) object;
                        // showHttpError receives both the HTTP exception and the message from the
                        // Error, leaving the choice of text to that helper.
                        BaseBottomSheet.Companion.showHttpError(velneLinFragment, error.getHttpException(), error.getMessage());
                    } else if (object instanceof UiResource.Success) {
                        velneLinFragment.getSharedViewModel().hideLoading();
                        UiResource.Success success = (UiResource.Success) object;
                        User user = ((MemberRegister) success.getData()).getUser();
                        String accessToken = ((MemberRegister) success.getData()).getAccessToken();
                        String refreshToken = ((MemberRegister) success.getData()).getRefreshToken();
                        // Tokens are saved only when both are non-empty; if either is empty, the
                        // user sees a technical-error snackbar and nothing is stored.
                        if (accessToken.length() != 0 && refreshToken.length() != 0) {
                            VelneLinViewModel model = velneLinFragment.getViewModel();
                            RoleUser role;
                            String description;
                            // The role description falls back to the guest role's when the user,
                            // its role or the description is null, so saveTokens always gets a
                            // description.
                            if (user == null || (role = user.getRole()) == null
                                    || (description = role.getDescription()) == null) {
                                description = RoleUser.GUEST.getDescription();
                            }
                            model.sessionRepository.saveTokens(accessToken, refreshToken, description, null, null);
                            // With a null user, the tokens are still saved, but no success event
                            // is sent and the sheet stays open.
                            if (user != null) {
                                velneLinFragment.getSharedViewModel().updateSamUser(user);
                                String string = velneLinFragment.getString(R.string.verify_success);
                                String email = user.getEmail();
                                velneLinFragment.dispatch(new VerifyEmailSuccess(string, email, false));
                                velneLinFragment.dismissAllowingStateLoss();
                            }
                        } else {
                            String string = velneLinFragment.getString(R.string.error_api_technical);
                            BaseBottomSheet.Companion.showSnackbar(velneLinFragment, string);
                        }
                    }
                    return unit;
                }
            default:
                {
                    if (object instanceof UiResource.Loading) {
                        View root = velneLinFragment.getBinding().getRoot();
                        // The root is kept in the fragment's container field and every view under
                        // it is disabled, so no input is possible while the request runs.
                        velneLinFragment.container = root;
                        EnableViews.setEnabledRecursive(root, false);
                    } else if (object instanceof UiResource.Error) {
                        LoadingButton validateButton = velneLinFragment.getBinding().validateButton;
                        int n = LoadingButton.defaultValue;
                        // Error and Success both call setLoading(true) and hideContainer before
                        // going on; only the steps that follow differ.
                        validateButton.setLoading(true);
                        velneLinFragment.hideContainer();
                        UiResource.Error error = (UiResource.Error) object;
                        BaseBottomSheet.Companion.showHttpError(velneLinFragment, error.getHttpException(), error.getMessage());
                    } else if (object instanceof UiResource.Success) {
                        LoadingButton validateButton = velneLinFragment.getBinding().validateButton;
                        int n = LoadingButton.defaultValue;
                        validateButton.setLoading(true);
                        velneLinFragment.hideContainer();
                        // The email is read back from the text field rather than from the
                        // response; String.valueOf turns a null text into the string null.
                        String email = String.valueOf(velneLinFragment.getBinding().emailTextInput.getText());
                        velneLinFragment.dispatch(new SendPinCodeSuccess(email));
                        // dismissAllowingStateLoss closes the sheet even if its state was already
                        // saved, where a plain dismiss would throw.
                        velneLinFragment.dismissAllowingStateLoss();
                    }
                    return unit;
                }
        }
    }
}

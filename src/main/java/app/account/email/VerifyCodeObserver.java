/*
 * Turns UiResource values from the edit email fragment's flows into UI updates. Kind 0 shows the
 * success and new-pin-code alert. Any other kind handles a verification result carrying
 * MemberRegister data. emit only casts each value and forwards it to handleResult. A successful
 * verification saves the tokens through the email view model's session repository, updates the
 * user held by the main shared view model, dispatches VerifyEmailSuccess and dismisses the sheet.
 * A value that is not a UiResource throws ClassCastException in emit.
 */
package app.account.email;

import apis.UiResource;

import app.event.VerifyEmailSuccess;
import kotlinx.coroutines.flow.FlowCollector;
import app.screens.BaseBottomSheet;
import ui.binding.PinCodeValidationBinding;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel;
import fr.metabolik.memberapp.R;

import kotlin.Unit;

import models.domain.user.AccountLogin;
import models.domain.user.MemberRegister;
import models.domain.user.RoleUser;
import models.domain.user.User;

public final class VerifyCodeObserver implements FlowCollector {
    /**
     * 0 selects the alert branch of handleResult; any other value selects the verification branch.
     */
    public final int kind;
    public final EditEmailFragment fragment;

    public VerifyCodeObserver(EditEmailFragment editEmailFragment, int i) {
        this.kind = i;
        this.fragment = editEmailFragment;
    }

    /**
     * Loading shows the shared loader, and both Error and Success hide it first. Other resource
     * types are ignored. The method always returns Unit.INSTANCE.
     */
    public final Object handleResult(UiResource uiResource) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        EditEmailFragment editEmailFragment = this.fragment;
        switch (i) {
            case 0:
                if (uiResource instanceof UiResource.Loading) {
                    editEmailFragment.getMainSharedViewModel().showLoading();
                } else if (uiResource instanceof UiResource.Error) {
                    editEmailFragment.getMainSharedViewModel().hideLoading();
                    UiResource.Error error = (UiResource.Error) uiResource;
                    // The HTTP exception and the message are both passed on, so showHttpError
                    // decides what the user sees.
                    BaseBottomSheet.showHttpError(editEmailFragment, error.getHttpException(), error.getMessage());
                } else if (uiResource instanceof UiResource.Success) {
                    editEmailFragment.getMainSharedViewModel().hideLoading();
                    String string = editEmailFragment.getString(R.string.success);
                    String string2 = editEmailFragment.getString(R.string.new_pin_code_sent_to_your_email);
                    editEmailFragment.showAlertDialog(string, string2);
                }
                return unit;
            default:
                if (uiResource instanceof UiResource.Loading) {
                    editEmailFragment.getMainSharedViewModel().showLoading();
                } else if (uiResource instanceof UiResource.Error) {
                    editEmailFragment.getMainSharedViewModel().hideLoading();
                    PinCodeValidationBinding pinCodeBinding = editEmailFragment.getPinCodeBinding();
                    String string3 = editEmailFragment.getString(R.string.verify_code_not_correct);
                    // A failed verification is shown as an error on the pin code view, whatever
                    // the error content, instead of in a dialog.
                    pinCodeBinding.pinCodeView.setError(string3);
                } else if (uiResource instanceof UiResource.Success) {
                    editEmailFragment.getMainSharedViewModel().hideLoading();
                    UiResource.Success success = (UiResource.Success) uiResource;
                    // getData() is cast to MemberRegister each time, so a Success carrying any
                    // other type throws ClassCastException here.
                    User user = ((MemberRegister) success.getData()).getUser();
                    String accessToken = ((MemberRegister) success.getData()).getAccessToken();
                    String refreshToken = ((MemberRegister) success.getData()).getRefreshToken();
                    // The role falls back to GUEST when the user is null or has no role.
                    RoleUser role = user != null ? user.getRole() : null;
                    if (role == null) {
                        role = RoleUser.GUEST;
                    }
                    // If either token is empty, nothing is saved and only a technical error alert
                    // is shown, with an empty message.
                    if (accessToken.length() == 0 || refreshToken.length() == 0) {
                        String string4 = editEmailFragment.getString(R.string.error_api_technical);
                        editEmailFragment.showAlertDialog(string4, "");
                    } else {
                        String loginType = editEmailFragment.getMainSharedViewModel().getLoginType();
                        EmailValidationViewModel emailViewModel = editEmailFragment.getEmailViewModel();
                        String description = role.getDescription();
                        AccountLogin accountLogin = AccountLogin.SOCIAL;
                        // The email is saved only when the login type differs from the SOCIAL
                        // value and a user is present; otherwise null is stored. The last argument
                        // is always null.
                        emailViewModel.sessionRepository.saveTokens(accessToken, refreshToken, description, Intrinsics.areEqual(loginType, accountLogin.getValue()) ? null : user != null ? user.getEmail() : null, null);
                        // With a null user the tokens are still saved, but no event is dispatched
                        // and the sheet stays open.
                        if (user != null) {
                            editEmailFragment.getMainSharedViewModel().getUser().setSamUser(user);
                            editEmailFragment.getMainSharedViewModel().updateSamUser(user);
                            String email = user.getEmail();
                            String string5 = editEmailFragment.getString(R.string.edit_success);
                            // The flag in VerifyEmailSuccess is true when the role login equals
                            // the SOCIAL value.
                            editEmailFragment.dispatch(new VerifyEmailSuccess(string5, email, Intrinsics.areEqual(editEmailFragment.getMainSharedViewModel().getRoleLogin(), accountLogin.getValue())));
                            // Dismissing with state loss allowed avoids an exception if the host
                            // has already saved its state.
                            editEmailFragment.dismissAllowingStateLoss();
                        }
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both branches are identical, so kind does not change emit. It never suspends and returns
        // Unit.INSTANCE.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                handleResult((UiResource) value);
                return unit;
            default:
                handleResult((UiResource) value);
                return unit;
        }
    }
}

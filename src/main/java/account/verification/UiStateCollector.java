/*
 * Turns UiResource values from the edit-password flows into UI updates on EditPasswordFragment,
 * with the action value choosing one of four reactions. Every branch shows the shared loading
 * indicator on Loading and hides it on Error or Success; the branches differ in what else they do.
 * Action 0 stores the returned User in the session, and action 1 only reports errors. Action 2
 * confirms an SMS send with a snackbar. Any other value handles PIN verification, marking the PIN
 * field on error and closing the sheet on success.
 */
package account.verification;

import apis.UiResource;

import kotlinx.coroutines.flow.FlowCollector;

import app.event.VerifyPinCodeSuccess;

import app.screens.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import models.domain.user.User;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class UiStateCollector implements FlowCollector {
    public final int action;
    public final EditPasswordFragment fragment;

    public UiStateCollector(EditPasswordFragment editPasswordFragment, int i2) {
        this.action = i2;
        this.fragment = editPasswordFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                {
                    handle((UiResource) value);
                    return unit;
                }
            case 1:
                {
                    handle((UiResource) value);
                    return unit;
                }
            case 2:
                {
                    handle((UiResource) value);
                    return unit;
                }
            default:
                {
                    handle((UiResource) value);
                    return unit;
                }
        }
    }

    /**
     * A resource that is none of Loading, Error or Success falls through every branch with no
     * effect.
     */
    public final Object handle(UiResource resource) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        EditPasswordFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    if (resource instanceof UiResource.Loading) {
                        fragment.getSharedViewModel().showLoading();
                    } else if (resource instanceof UiResource.Error) {
                        fragment.getSharedViewModel().hideLoading();
                        UiResource.Error error = (UiResource.Error) resource;
                        // Server errors are shown through BaseBottomSheet with both the HTTP
                        // exception and its message.
                        BaseBottomSheet.showHttpError(fragment, error.getHttpException(), error.getMessage());
                    } else if (resource instanceof UiResource.Success) {
                        fragment.getSharedViewModel().hideLoading();
                        // The Success payload is cast to User, so the flow collected with action 0
                        // must carry a User.
                        fragment.getSharedViewModel().getSession().setSamUser((User) ((UiResource.Success) resource).getData());
                    }
                    return unit;
                }
            case 1:
                {
                    if (resource instanceof UiResource.Loading) {
                        fragment.getSharedViewModel().showLoading();
                    } else if (resource instanceof UiResource.Error) {
                        fragment.getSharedViewModel().hideLoading();
                        UiResource.Error error = (UiResource.Error) resource;
                        BaseBottomSheet.showHttpError(fragment, error.getHttpException(), error.getMessage());
                    } else if (resource instanceof UiResource.Success) {
                        fragment.getSharedViewModel().hideLoading();
                    }
                    return unit;
                }
            case 2:
                {
                    if (resource instanceof UiResource.Loading) {
                        fragment.getSharedViewModel().showLoading();
                    } else if (resource instanceof UiResource.Error) {
                        fragment.getSharedViewModel().hideLoading();
                        UiResource.Error error = (UiResource.Error) resource;
                        BaseBottomSheet.showHttpError(fragment, error.getHttpException(), error.getMessage());
                    } else if (resource instanceof UiResource.Success) {
                        fragment.getSharedViewModel().hideLoading();
                        String string = fragment.getString(R.string.send_pin_code_by_sms_successfully_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        BaseBottomSheet.showSnackbar(fragment, string);
                    }
                    return unit;
                }
            // Here an error means the entered code was rejected, so it is shown on the PIN view
            // instead of as an HTTP error.
            default:
                {
                    if (resource instanceof UiResource.Loading) {
                        fragment.getSharedViewModel().showLoading();
                    } else if (resource instanceof UiResource.Error) {
                        fragment.getSharedViewModel().hideLoading();
                        String string = fragment.getString(R.string.verify_code_not_correct);
                        fragment.getBinding().pinCodeView.setError(string);
                    } else if (resource instanceof UiResource.Success) {
                        fragment.getSharedViewModel().hideLoading();
                        // VerificationInputListener stores pinCode before validation starts, so
                        // this event carries the code the user typed.
                        fragment.dispatch(new VerifyPinCodeSuccess(fragment.pinCode, false, true));
                        fragment.getBinding().pinCodeView.onCodeComplete();
                        // dismissAllowingStateLoss lets the sheet close even after the fragment
                        // state has been saved, where a plain dismiss would throw.
                        fragment.dismissAllowingStateLoss();
                    }
                    return unit;
                }
        }
    }
}

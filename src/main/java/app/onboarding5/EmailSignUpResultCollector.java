/*
 * Handles UiResource states for SignupFragment; emit only casts and forwards to handle, where all
 * branching on mode and state happens. E-mail mode locks the screen and reactivates the sign-up
 * button, while social mode shows a progress dialog and leaves the form usable. In both modes a
 * 1025 error is shown inline, and any other or missing code opens a generic alert.
 */
package app.onboarding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import apis.UiResource;
import extensions.EnableViews;
import app.event.ScanQrClicked;
import app.event.SignUpPinCodeVerified;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import fr.metabolik.memberapp.R;
import kotlin.Unit;
import kotlin.text.StringsKt;
import ui.binding.LoadingVerificationBinding;

public final class EmailSignUpResultCollector implements FlowCollector {
    public final int type;
    public final SignupFragment fragment;

    public EmailSignUpResultCollector(SignupFragment signupFragment, int i) {
        this.type = i;
        this.fragment = signupFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both cases delegate to handle, so the mode matters only there; the value must be a
        // UiResource or the cast throws.
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                handle((UiResource) obj);
                return unit;
            }
            default: {
                handle((UiResource) obj);
                return unit;
            }
        }
    }

    // Type 0 handles the e-mail sign-up result, any other type the social login result.
    public final Object handle(UiResource resource) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SignupFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                if (resource instanceof UiResource.Loading) {
                    ConstraintLayout root = fragment.getBinding().root;
                    fragment.lockedView = root;
                    // The root is kept in lockedView while every view under it is disabled until
                    // an outcome arrives.
                    EnableViews.setEnabledRecursive(root, false);
                } else if (resource instanceof UiResource.Success) {
                    fragment.unlockView();
                    // The event gets the trimmed text of the e-mail field, so a field holding " x
                    // " produces "x".
                    String s = StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().emailEditText.getText())).toString();
                    fragment.emitEvent(new SignUpPinCodeVerified(s));
                    fragment.getBinding().btnSignUp.setActive(true);
                } else if (resource instanceof UiResource.Error) {
                    fragment.unlockView();
                    fragment.getBinding().btnSignUp.setActive(true);
                    UiResource.Error e = (UiResource.Error) resource;
                    // A missing response code counts as a generic failure; only an explicit 1025
                    // goes to the e-mail field.
                    Integer responseCode = e.getResponseCode();
                    // 1025: the e-mail address is already registered
                    if (responseCode == null || responseCode.intValue() != 1025) {
                        String string = fragment.getString(R.string.error);
                        fragment.showAlert(string, e.getMessage());
                    } else {
                        LoadingVerificationBinding binding = fragment.getBinding();
                        String string = fragment.getString(R.string.email_already_exists_error);
                        binding.emailInputLayout.setError(string);
                    }
                }
                return unit;
            }
            default: {
                if (resource instanceof UiResource.Loading) {
                    // The form stays enabled in this mode; both outcomes dismiss the dialog.
                    fragment.showProgressDialog();
                } else if (resource instanceof UiResource.Success) {
                    fragment.dismissDialog();
                    fragment.emitEvent(ScanQrClicked.INSTANCE);
                } else if (resource instanceof UiResource.Error) {
                    fragment.dismissDialog();
                    UiResource.Error e = (UiResource.Error) resource;
                    Integer responseCode = e.getResponseCode();
                    if (responseCode == null || responseCode.intValue() != 1025) {
                        String string = fragment.getString(R.string.error);
                        fragment.showAlert(string, e.getMessage());
                    } else {
                        View view = fragment.getBinding().tvErrorSocialLogin;
                        // Visibility 0 is View.VISIBLE, which reveals the social login error text
                        // that SocialLoginClickListener hides again on the next attempt.
                        view.setVisibility(0);
                    }
                }
                return unit;
            }
        }
    }
}

package onboarding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import apis.UiResource;

import app.event.ExitClicked;
import app.event.PinCodeVerified;
import app.event.SignUpClicked;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;
import fr.metabolik.memberapp.R;
import text.StringUtils;
import ui.binding.ProfileFormBinding;

import models.domain.user.AccountLogin;
import models.domain.user.Member;
import models.domain.user.MemberRegister;
import models.domain.user.RoleUser;
import models.domain.user.User;

/**
 * Collects UiResource values for EmailInputFragment. Variant 0 handles a MemberRegister result,
 * variant 1 a Boolean existence result, and any other variant emits PinCodeVerified on success.
 */
public final class UiResourceCollector implements al.c_2 {
    public final int variant;
    public final EmailInputFragment fragment;

    public UiResourceCollector(EmailInputFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object value, zh.d_2 completion) {
        // Every value must be a UiResource, or the cast throws ClassCastException. All branching
        // happens in handleResource.
        switch (this.variant) {
            case 0:
                this.handleResource((UiResource) value);
                return vh.o_2.a;
            case 1:
                this.handleResource((UiResource) value);
                return vh.o_2.a;
            default:
                this.handleResource((UiResource) value);
                return vh.o_2.a;
        }
    }

    public final Object handleResource(UiResource it) {
        EmailInputFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                if (it instanceof UiResource.Loading) {
                    fragment.showProgressDialog();
                } else if (it instanceof UiResource.Success) {
                    fragment.dismissDialog();
                    UiResource.Success success = (UiResource.Success) it;
                    // The payload is cast to MemberRegister three times, so any other data type
                    // throws. The user may be null.
                    User user = ((MemberRegister) success.getData()).getUser();
                    String accessToken = ((MemberRegister) success.getData()).getAccessToken();
                    String refreshToken = ((MemberRegister) success.getData()).getRefreshToken();
                    ViewModelLazy onboardingLazy = fragment.onboardingViewModelLazy;
                    ((OnboardingSharedViewModel) onboardingLazy.getValue()).setUser(user);
                    OnboardingSharedViewModel onboarding = (OnboardingSharedViewModel) onboardingLazy.getValue();
                    RoleUser role;
                    String description;
                    // Fall back to the guest role when the user has no usable role description
                    if (user == null || (role = user.getRole()) == null
                            || (description = role.getDescription()) == null) {
                        description = RoleUser.GUEST.getDescription();
                    }
                    // The session is always saved with the SOCIAL login value, whatever the role.
                    onboarding.saveSession(accessToken, refreshToken, description, AccountLogin.SOCIAL.getValue());
                    fragment.emitEvent(SignUpClicked.INSTANCE);
                } else if (it instanceof UiResource.Error) {
                    fragment.dismissDialog();
                    UiResource.Error error = (UiResource.Error) it;
                    Integer responseCode = error.getResponseCode();
                    // Only code 1025 shows the inline title text (0 is View.VISIBLE). A null code
                    // or any other code shows an alert with the error message.
                    if (responseCode != null && responseCode.intValue() == 1025) {
                        View errorView = fragment.getProfileFormBinding().titleText;
                        errorView.setVisibility(0);
                    } else {
                        String title = fragment.getString(R.string.error);
                        fragment.showAlert(title, error.getMessage());
                    }
                }
                break;
            case 1:
                if (it instanceof UiResource.Loading) {
                    CoordinatorLayout root = fragment.getProfileFormBinding().rootView;
                    fragment.containerView = root;
                    com.bumptech.glide.d_2.S(root, false);
                } else {
                    if (it instanceof UiResource.Success) {
                        fragment.showInsetsContainer();
                        fragment.getProfileFormBinding().loadingButton.setLoading(true);
                        // A true payload means the field error is set and nothing else happens. A
                        // null payload throws NullPointerException on unboxing.
                        if ((Boolean) ((UiResource.Success) it).getData()) {
                            ProfileFormBinding binding = fragment.getProfileFormBinding();
                            String message = fragment.getString(R.string.email_already_exists_error);
                            binding.inputLayout.setError(message);
                        } else {
                            String email = StringUtils.trim(String.valueOf(fragment.getProfileFormBinding().inputField.getText())).toString();
                            if (fragment.getMemberRegistrationViewModel().proceedDirect) {
                                Member member = fragment.getMemberRegistrationViewModel().member;
                                // When proceedDirect is set and tb.h_2.a holds for the trimmed
                                // email and the member's mail (null when there is no member),
                                // ExitClicked is emitted and setEmail is skipped.
                                if (tb.h_2.a(email, member != null ? member.getMailAdherent() : null)) {
                                    fragment.emitEvent(ExitClicked.INSTANCE);
                                    return vh.o_2.a;
                                }
                            }

                            ((OnboardingSharedViewModel) fragment.onboardingViewModelLazy.getValue())
                                    .setEmail(StringUtils.trim(String.valueOf(fragment.getProfileFormBinding().inputField.getText())).toString());
                        }
                    } else if (it instanceof UiResource.Error) {
                        fragment.showInsetsContainer();
                        fragment.getProfileFormBinding().loadingButton.setLoading(true);
                        UiResource.Error error = (UiResource.Error) it;
                        fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
                    }
                }
                break;
            default:
                if (it instanceof UiResource.Loading) {
                    CoordinatorLayout root = fragment.getProfileFormBinding().rootView;
                    fragment.containerView = root;
                    com.bumptech.glide.d_2.S(root, false);
                } else if (it instanceof UiResource.Success) {
                    fragment.showInsetsContainer();
                    // The event carries the trimmed input as read at this moment.
                    String email = StringUtils.trim(String.valueOf(fragment.getProfileFormBinding().inputField.getText())).toString();
                    fragment.emitEvent(new PinCodeVerified(email));
                    fragment.getProfileFormBinding().loadingButton.setLoading(true);
                } else if (it instanceof UiResource.Error) {
                    fragment.showInsetsContainer();
                    fragment.getProfileFormBinding().loadingButton.setLoading(true);
                    UiResource.Error error = (UiResource.Error) it;
                    Integer responseCode = error.getResponseCode();
                    // This is the same 1025 rule as variant 0, but here it shows as the field
                    // error rather than the title text.
                    if (responseCode != null && responseCode.intValue() == 1025) {
                        ProfileFormBinding binding = fragment.getProfileFormBinding();
                        String message = fragment.getString(R.string.email_already_exists_error);
                        binding.inputLayout.setError(message);
                    } else {
                        String title = fragment.getString(R.string.error);
                        fragment.showAlert(title, error.getMessage());
                    }
                }
        }

        // Every path returns vh.o_2.a, including a resource that matches no branch.
        return vh.o_2.a;
    }
}

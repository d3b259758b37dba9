/*
 * Flow collector that turns each UiResource from a flow into UI changes on a
 * MemberRegistrationFragment. emit casts the value and forwards it to handleResource, which
 * switches first on variant, then on whether the resource is Loading, Success or Error. Loading
 * disables or covers the screen. Success updates session, email or navigation state through the
 * onboarding and registration ViewModels. Error shows a field error, a view or an alert. emit
 * never suspends, so each value is fully handled before it returns.
 */
package onboarding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import extensions.EnableViews;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import apis.UiResource;

import app.event.ExitClicked;
import app.event.PinCodeVerified;
import app.event.SignUpClicked;
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel;
import fr.metabolik.memberapp.R;
import kotlin.text.StringsKt;
import fr.drameza.memberapp.databinding.FragmentMemberInputEmailBinding;

import models.domain.user.AccountLogin;
import models.domain.user.Member;
import models.domain.user.MemberRegister;
import models.domain.user.RoleUser;
import models.domain.user.User;

/**
 * Collects UiResource values for the member e-mail screen (MemberRegistrationFragment). Variant 0 handles a MemberRegister result,
 * variant 1 a Boolean existence result, and any other variant emits PinCodeVerified on success.
 */
public final class UiResourceCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Chosen once at construction. 0 and 1 have their own branches; every other value, negatives
     * included, takes the default branch.
     */
    public final int variant;
    public final MemberRegistrationFragment fragment;

    public UiResourceCollector(MemberRegistrationFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * The three branches are identical; only handleResource depends on the variant. A value that
     * is not a UiResource fails the cast with ClassCastException.
     */
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.variant) {
            case 0:
                this.handleResource((UiResource) value);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.handleResource((UiResource) value);
                return kotlin.Unit.INSTANCE;
            default:
                this.handleResource((UiResource) value);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final Object handleResource(UiResource it) {
        MemberRegistrationFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // Loading shows a progress dialog; Success and Error both dismiss it before doing
                // anything else.
                if (it instanceof UiResource.Loading) {
                    fragment.showProgressDialog();
                } else if (it instanceof UiResource.Success) {
                    fragment.dismissDialog();
                    UiResource.Success success = (UiResource.Success) it;
                    // Data must be a MemberRegister. The user, access token and refresh token are
                    // read from it, and the user may be null, which the role fallback below
                    // handles.
                    User user = ((MemberRegister) success.getData()).getUser();
                    String accessToken = ((MemberRegister) success.getData()).getAccessToken();
                    String refreshToken = ((MemberRegister) success.getData()).getRefreshToken();
                    // A Kotlin Lazy returns the same instance from every getValue, so setUser and
                    // saveSession act on one OnboardingSharedViewModel.
                    Lazy onboardingLazy = fragment.onboardingViewModelLazy;
                    ((OnboardingSharedViewModel) onboardingLazy.getValue()).setUser(user);
                    OnboardingSharedViewModel onboarding = (OnboardingSharedViewModel) onboardingLazy.getValue();
                    RoleUser role;
                    String description;
                    // Fall back to the guest role when the user has no usable role description
                    if (user == null || (role = user.getRole()) == null
                            || (description = role.getDescription()) == null) {
                        description = RoleUser.GUEST.getDescription();
                    }
                    // The session is saved before SignUpClicked is emitted and tagged with
                    // AccountLogin.SOCIAL. Example: a user whose role exists but has a null
                    // description is saved with the guest description.
                    onboarding.saveSession(accessToken, refreshToken, description, AccountLogin.SOCIAL.getValue());
                    fragment.emitEvent(SignUpClicked.INSTANCE);
                } else if (it instanceof UiResource.Error) {
                    fragment.dismissDialog();
                    UiResource.Error error = (UiResource.Error) it;
                    Integer responseCode = error.getResponseCode();
                    // Response code 1025 shows tvErrorSocialLogin (0 is View.VISIBLE) instead of
                    // an alert. A null code, or any other such as 500, opens an alert titled with
                    // R.string.error and carrying the error message.
                    if (responseCode != null && responseCode.intValue() == 1025) {
                        View errorView = fragment.getBinding().tvErrorSocialLogin;
                        errorView.setVisibility(0);
                    } else {
                        String title = fragment.getString(R.string.error);
                        fragment.showAlert(title, error.getMessage());
                    }
                }
                break;
            case 1:
                // Variant 1 Loading hands the root to setContainerView and disables every view
                // under it. Success and Error both call showInsetsContainer before their own work.
                if (it instanceof UiResource.Loading) {
                    CoordinatorLayout root = fragment.getBinding().getRoot();
                    fragment.setContainerView(root);
                    EnableViews.setEnabledRecursive(root, false);
                } else {
                    if (it instanceof UiResource.Success) {
                        fragment.showInsetsContainer();
                        fragment.getBinding().btnCreateProfile.setLoading(true);
                        // Data is unboxed as a Boolean, so it must be non-null. When true, the
                        // email_already_exists_error text is put on emailInput and nothing is
                        // saved.
                        if ((Boolean) ((UiResource.Success) it).getData()) {
                            FragmentMemberInputEmailBinding binding = fragment.getBinding();
                            String message = fragment.getString(R.string.email_already_exists_error);
                            binding.emailInput.setError(message);
                        } else {
                            // Trimmed on both sides, so a field holding "  abc  " compares as
                            // "abc". setEmail below trims the field again rather than reusing this
                            // value.
                            String email = StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().etEmail.getText())).toString();
                            if (fragment.getMemberRegistrationViewModel().proceedDirect) {
                                Member member = fragment.getMemberRegistrationViewModel().member;
                                // When proceedDirect is set and Intrinsics.areEqual holds for the trimmed
                                // email and the member's mail (null when there is no member),
                                // ExitClicked is emitted and setEmail is skipped.
                                if (Intrinsics.areEqual(email, member != null ? member.getMailAdherent() : null)) {
                                    fragment.emitEvent(ExitClicked.INSTANCE);
                                    return kotlin.Unit.INSTANCE;
                                }
                            }

                            ((OnboardingSharedViewModel) fragment.onboardingViewModelLazy.getValue())
                                    .setEmail(StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().etEmail.getText())).toString());
                        }
                    } else if (it instanceof UiResource.Error) {
                        // Unlike the default branch, no response code is checked here; the
                        // HttpException and message go to handleHttpError with a null third
                        // argument.
                        fragment.showInsetsContainer();
                        fragment.getBinding().btnCreateProfile.setLoading(true);
                        UiResource.Error error = (UiResource.Error) it;
                        fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
                    }
                }
                break;
            default:
                // Same Loading handling as variant 1.
                if (it instanceof UiResource.Loading) {
                    CoordinatorLayout root = fragment.getBinding().getRoot();
                    fragment.setContainerView(root);
                    EnableViews.setEnabledRecursive(root, false);
                } else if (it instanceof UiResource.Success) {
                    fragment.showInsetsContainer();
                    // The trimmed email is read before the event is emitted, and PinCodeVerified
                    // carries it; the Success data itself is not read.
                    String email = StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().etEmail.getText())).toString();
                    fragment.emitEvent(new PinCodeVerified(email));
                    fragment.getBinding().btnCreateProfile.setLoading(true);
                } else if (it instanceof UiResource.Error) {
                    fragment.showInsetsContainer();
                    fragment.getBinding().btnCreateProfile.setLoading(true);
                    UiResource.Error error = (UiResource.Error) it;
                    Integer responseCode = error.getResponseCode();
                    // Here code 1025 puts email_already_exists_error on emailInput, whereas
                    // variant 0 shows tvErrorSocialLogin for the same code.
                    if (responseCode != null && responseCode.intValue() == 1025) {
                        FragmentMemberInputEmailBinding binding = fragment.getBinding();
                        String message = fragment.getString(R.string.email_already_exists_error);
                        binding.emailInput.setError(message);
                    } else {
                        String title = fragment.getString(R.string.error);
                        fragment.showAlert(title, error.getMessage());
                    }
                }
        }

        // Every path returns kotlin.Unit.INSTANCE, including a resource that matches no branch.
        return kotlin.Unit.INSTANCE;
    }
}

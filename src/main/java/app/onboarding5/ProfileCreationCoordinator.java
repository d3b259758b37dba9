package app.onboarding5;

import app.event.ClosePopupClicked;
import app.event.CreatePassIdSuccess;
import app.event.LoginClicked;
import app.event.RateClicked;
import app.event.RestartClicked;
import app.event.ReviewClicked;
import app.event.ScanQrClicked;
import app.event.ShowMap;
import app.event.SignUpEvent;
import app.event.SignUpPinCodeVerified;
import app.event.UiEvent;
import app.event.VerifyPinCodeSucceed;
import app.event.BackPressed;
import app.screens.NfcIncompatibleFragment;
import app.base.UiEventListener;
import app.legal.LegalDocument;
import app.onboarding4.GuestQuestionFragment;
import app.binding.ViewBindingCompanion;

/**
 * Routes sign-up events either to a screen through the navigator or to a callback that
 * OnboardingCoordinator installs. A callback that is still null drops its event silently.
 */
public final class ProfileCreationCoordinator implements UiEventListener {
    public final OnboardingNavigator navigator;
    public hi.a_2 onCompleteCallback;
    public hi.a_2 onDismissCallback;
    public hi.a_2 onSkipCallback;

    // Mask bit 1 resets z to false, mask bit 4 resets z2 to true.
    public static void showDuoScreen$default(ProfileCreationCoordinator profileCreationCoordinator, boolean z, boolean z2, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = true;
        }
        OnboardingNavigator onboardingNavigator = profileCreationCoordinator.navigator;
        // z2 only matters when z is false. The code input screen ignores it.
        if (z) {
            onboardingNavigator.getClass();
            ii.j_2.M(onboardingNavigator, new DuoCodeInputFragment(), false, 6);
        } else {
            onboardingNavigator.showDuoScreen(false, z2);
        }
    }

    public ProfileCreationCoordinator(OnboardingNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        // Any UiEvent that is not a SignUpEvent fails this cast with ClassCastException.
        handleEvent((SignUpEvent) uiEvent);
    }

    public final void handleEvent(SignUpEvent event) {
        tb.h_2.j(event, "event");
        boolean z = event instanceof SignUpPinCodeVerified;
        OnboardingNavigator onboardingNavigator = this.navigator;
        if (z) {
            SignUpPinCodeVerified signUpPinCodeVerified = (SignUpPinCodeVerified) event;
            onboardingNavigator.getClass();
            String email = signUpPinCodeVerified.email;
            tb.h_2.j(email, "email");
            PinCodeFragment.Companion.getClass();
            ii.j_2.M(onboardingNavigator, ViewBindingCompanion.newInstance(email, true), false, 6);
            return;
        }
        if (event instanceof VerifyPinCodeSucceed) {
            onboardingNavigator.getClass();
            ii.j_2.M(onboardingNavigator, new PasswordInputFragment(), false, 6);
            return;
        }
        if (event instanceof ScanQrClicked) {
            hi.a_2 function0 = this.onDismissCallback;
            if (function0 != null) {
                function0.b();
                return;
            }
            return;
        }
        if (event instanceof ClosePopupClicked) {
            // Reopens the sign-up screen with KEY_IS_DUO set to true.
            onboardingNavigator.showDuoScreen(true, true);
            return;
        }
        if (event instanceof ReviewClicked) {
            onboardingNavigator.getClass();
            ii.j_2.M(onboardingNavigator, new GuestQuestionFragment(), false, 6);
            return;
        }
        if (event instanceof LoginClicked) {
            onboardingNavigator.getClass();
            onboardingNavigator.R(onboardingNavigator.activity, LegalDocument.PRIVACY_POLICY);
            return;
        }
        if (event instanceof ShowMap) {
            hi.a_2 function02 = this.onSkipCallback;
            if (function02 != null) {
                function02.b();
                return;
            }
            return;
        }
        if (event instanceof BackPressed) {
            // BackPressed and RateClicked both end in onCompleteCallback.
            hi.a_2 function03 = this.onCompleteCallback;
            if (function03 != null) {
                function03.b();
                return;
            }
            return;
        }
        if (event instanceof RateClicked) {
            hi.a_2 function04 = this.onCompleteCallback;
            if (function04 != null) {
                function04.b();
                return;
            }
            return;
        }
        if (event instanceof CreatePassIdSuccess) {
            ii.j_2.G(onboardingNavigator.activity, ((CreatePassIdSuccess) event).url);
        } else if (event instanceof RestartClicked) {
            onboardingNavigator.getClass();
            NfcIncompatibleFragment.Companion.getClass();
            NfcIncompatibleFragment nfcIncompatibleFragment = new NfcIncompatibleFragment();
            // The flag goes into the arguments before showIn, so the fragment can read it when it
            // is created.
            nfcIncompatibleFragment.setArguments(ii.j_2.k(new vh.h_2[]{new vh.h_2("KEY_IS_ONBOARDING", Boolean.TRUE)}));
            nfcIncompatibleFragment.showIn(onboardingNavigator.fragmentManager);
        } else {
            // Every SignUpEvent subtype without a branch above ends here. A new subtype needs its
            // own branch.
            throw new androidx.fragment.app.h0_2();
        }
    }
}

/*
 * Runs the signup and profile-creation screens: each SignUpEvent subtype either opens a screen
 * through the navigator or fires one of three callbacks that OnboardingCoordinator installs.
 * Events arrive through onEvent or through OnboardingCoordinator.routeEvent. A callback that is
 * still null makes its event a no-op, and a subtype with no branch throws
 * NoWhenBranchMatchedException.
 */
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
import document.DocumentType;
import app.onboarding4.GuestQuestionFragment;
import base.Navigator;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class ProfileCreationCoordinator implements UiEventListener {
    public final OnboardingNavigator navigator;
    /**
     * Fired by both BackPressed and RateClicked; OnboardingCoordinator sets it to dispatcher index
     * 6.
     */
    public Function0 onCompleteCallback;
    /**
     * Fired by ScanQrClicked; set to dispatcher index 4.
     */
    public Function0 onDismissCallback;
    /**
     * Fired by ShowMap; set to dispatcher index 5.
     */
    public Function0 onSkipCallback;

    // Mask bit 1 resets z to false, mask bit 4 resets z2 to true.
    public static void showDuoScreen$default(ProfileCreationCoordinator profileCreationCoordinator, boolean z, boolean z2, int i) {
        // Mask 7 from CallbackDispatcher applies both defaults, giving z false and z2 true; mask 2
        // from OnboardingCoordinator applies neither.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = true;
        }
        OnboardingNavigator onboardingNavigator = profileCreationCoordinator.navigator;
        // z true opens DuoCodeInputFragment and ignores z2; z false shows the signup screen with
        // KEY_IS_DUO false and passes z2 on.
        if (z) {
            onboardingNavigator.getClass();
            Navigator.navigateTo(onboardingNavigator, new DuoCodeInputFragment(), false, 6);
        } else {
            onboardingNavigator.showDuoScreen(false, z2);
        }
    }

    public ProfileCreationCoordinator(OnboardingNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        // Any UiEvent that is not a SignUpEvent fails this cast.
        handleEvent((SignUpEvent) uiEvent);
    }

    public final void handleEvent(SignUpEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean z = event instanceof SignUpPinCodeVerified;
        OnboardingNavigator onboardingNavigator = this.navigator;
        if (z) {
            SignUpPinCodeVerified signUpPinCodeVerified = (SignUpPinCodeVerified) event;
            onboardingNavigator.getClass();
            String email = signUpPinCodeVerified.email;
            Intrinsics.checkNotNullParameter(email, "email");
            PinCodeFragment.Companion.getClass();
            // The verified email and true are passed to PinCodeFragment.newInstance; the check
            // above rejects a null email before navigating.
            Navigator.navigateTo(onboardingNavigator, PinCodeFragment.Companion.newInstance(email, true), false, 6);
            return;
        }
        if (event instanceof VerifyPinCodeSucceed) {
            onboardingNavigator.getClass();
            Navigator.navigateTo(onboardingNavigator, new PasswordInputFragment(), false, 6);
            return;
        }
        if (event instanceof ScanQrClicked) {
            Function0 function0 = this.onDismissCallback;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        if (event instanceof ClosePopupClicked) {
            // Reopens the signup screen with KEY_IS_DUO true; unlike showDuoScreen$default, a true
            // z here does not lead to the duo code input.
            onboardingNavigator.showDuoScreen(true, true);
            return;
        }
        if (event instanceof ReviewClicked) {
            onboardingNavigator.getClass();
            Navigator.navigateTo(onboardingNavigator, new GuestQuestionFragment(), false, 6);
            return;
        }
        if (event instanceof LoginClicked) {
            onboardingNavigator.getClass();
            // LoginClicked opens the privacy policy through the inherited openDocument with the
            // hosting activity.
            onboardingNavigator.openDocument(onboardingNavigator.activity, DocumentType.PRIVACY_POLICY);
            return;
        }
        if (event instanceof ShowMap) {
            Function0 function02 = this.onSkipCallback;
            if (function02 != null) {
                function02.invoke();
                return;
            }
            return;
        }
        if (event instanceof BackPressed) {
            Function0 function03 = this.onCompleteCallback;
            if (function03 != null) {
                function03.invoke();
                return;
            }
            return;
        }
        // RateClicked and BackPressed share onCompleteCallback, so both end in
        // OnboardingCoordinator's onProfileDone.
        if (event instanceof RateClicked) {
            Function0 function04 = this.onCompleteCallback;
            if (function04 != null) {
                function04.invoke();
                return;
            }
            return;
        }
        if (event instanceof CreatePassIdSuccess) {
            Navigator.openUrl(onboardingNavigator.activity, ((CreatePassIdSuccess) event).url);
        } else if (event instanceof RestartClicked) {
            onboardingNavigator.getClass();
            NfcIncompatibleFragment.Companion.getClass();
            // Shown as its own fragment through showIn on the fragment manager instead of
            // replacing the container, with KEY_IS_ONBOARDING true.
            NfcIncompatibleFragment nfcIncompatibleFragment = new NfcIncompatibleFragment();
            nfcIncompatibleFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_IS_ONBOARDING", Boolean.TRUE)));
            nfcIncompatibleFragment.showIn(onboardingNavigator.fragmentManager);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}

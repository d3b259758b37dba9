/*
 * Coordinates onboarding across three sub-coordinators: a router for PIN and registration events,
 * the questionnaire flow and profile creation. routeEvent sends each incoming account event to one
 * of them by its runtime type. handleNavigation picks the first screen for an app event and then
 * wires CallbackDispatcher instances into the sub-coordinators' callback slots. Those slots stay
 * null until handleNavigation has run once, so events that fire them earlier do nothing. The
 * public hooks onProfileDone, onQuestionnaireDone and onRegistrationDone are set from outside and
 * are reached through those dispatchers.
 */
package app.onboarding5;

import onboarding.AlreadyMemberFragment;
import onboarding.MemberNumberFragment;
import onboarding.OnboardingEventRouter;
import onboarding.OnboardingNavigator;
import onboarding.ScanFragment;

import app.event.AccountEvent;
import app.event.PinEvent;
import app.event.ProfileEvent;
import app.event.SignUpEvent;
import app.event.UiEvent;
import app.event.VerifyPinCodeSucceed;
import app.base.UiEventListener;

import app.onboarding4.QuestionnaireFlowController;
import app.onboarding4.SummaryItemClickListener;

import onboarding.MemberNumberFragment.Companion;
import app.main.Flags;
import base.Navigator;
import events.AppEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCoordinator implements UiEventListener {
    public Function1 onBadgeScan;
    /**
     * Called by dispatcher index 6, installed as profile creation's onCompleteCallback, which
     * BackPressed and RateClicked fire.
     */
    public Function0 onProfileDone;
    /**
     * Called by dispatcher indices 3 and 5: the questionnaire's pendingCallback and profile
     * creation's onSkipCallback, which ShowMap fires.
     */
    public Function0 onQuestionnaireDone;
    /**
     * Called by dispatcher index 4, profile creation's onDismissCallback, which ScanQrClicked
     * fires.
     */
    public Function0 onRegistrationDone;
    public final ProfileCreationCoordinator profileCreationCoordinator;
    public final QuestionnaireFlowController questionnaireCoordinator;
    public final OnboardingEventRouter memberRegistrationCoordinator;

    public OnboardingCoordinator(OnboardingEventRouter memberRegistrationCoordinator, QuestionnaireFlowController questionnaireCoordinator, ProfileCreationCoordinator profileCreationCoordinator) {
        Intrinsics.checkNotNullParameter(memberRegistrationCoordinator, "memberRegistrationCoordinator");
        Intrinsics.checkNotNullParameter(questionnaireCoordinator, "questionnaireCoordinator");
        Intrinsics.checkNotNullParameter(profileCreationCoordinator, "profileCreationCoordinator");
        this.memberRegistrationCoordinator = memberRegistrationCoordinator;
        this.questionnaireCoordinator = questionnaireCoordinator;
        this.profileCreationCoordinator = profileCreationCoordinator;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        // Any UiEvent that is not an AccountEvent fails this cast with ClassCastException.
        routeEvent((AccountEvent) uiEvent);
    }

    public final void routeEvent(AccountEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        OnboardingEventRouter onboardingEventRouter = this.memberRegistrationCoordinator;
        ProfileCreationCoordinator profileCreationCoordinator = this.profileCreationCoordinator;
        // VerifyPinCodeSucceed is tested before the type checks below. With isRegister set it goes
        // to profile creation; otherwise it skips the else block and reaches the PIN router at the
        // end.
        if (event instanceof VerifyPinCodeSucceed) {
            if (((VerifyPinCodeSucceed) event).isRegister) {
                profileCreationCoordinator.handleEvent((SignUpEvent) event);
                return;
            }
        } else {
            if (event instanceof SignUpEvent) {
                profileCreationCoordinator.handleEvent((SignUpEvent) event);
                return;
            }
            // Of the remaining types, a PinEvent drops to the shared router call, a ProfileEvent
            // goes to the questionnaire, and anything else throws NoWhenBranchMatchedException.
            if (!(event instanceof PinEvent)) {
                if (!(event instanceof ProfileEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                this.questionnaireCoordinator.handleEvent((ProfileEvent) event);
                return;
            }
        }
        onboardingEventRouter.handleEvent((PinEvent) event);
    }

    public final void handleNavigation(AppEvent appEvent) {
        boolean z = appEvent instanceof MemberRegistration;
        ProfileCreationCoordinator profileCreationCoordinator = this.profileCreationCoordinator;
        OnboardingEventRouter onboardingEventRouter = this.memberRegistrationCoordinator;
        if (z) {
            MemberRegistration memberRegistration = (MemberRegistration) appEvent;
            OnboardingNavigator registrationNavigator = onboardingEventRouter.navigator;
            Integer num = memberRegistration.firstScreen;
            // firstScreen picks the start: 4 shows AlreadyMemberFragment and 5 and 6 the member
            // number screen, with 6 setting its first flag true. Null or any other value shows the
            // scan screen when CAN_SCAN_BADGE is on, else the member number screen.
            if (num != null && num.intValue() == 4) {
                registrationNavigator.getClass();
                Navigator.replaceFragment(registrationNavigator, new AlreadyMemberFragment(), false, 4);
            } else if (num != null && num.intValue() == 5) {
                registrationNavigator.getClass();
                MemberNumberFragment.Companion.getClass();
                Navigator.replaceFragment(registrationNavigator, MemberNumberFragment.Companion.newInstance(false, false, false), false, 4);
            } else if (num != null && num.intValue() == 6) {
                registrationNavigator.getClass();
                MemberNumberFragment.Companion.getClass();
                Navigator.replaceFragment(registrationNavigator, MemberNumberFragment.Companion.newInstance(true, false, false), false, 4);
                // Only the value 6 branch sets isSignUp; the others leave it as it was.
                onboardingEventRouter.isSignUp = true;
            } else if (Flags.CAN_SCAN_BADGE.booleanValue()) {
                registrationNavigator.getClass();
                Navigator.replaceFragment(registrationNavigator, new ScanFragment(), false, 6);
            } else {
                // Without badge scanning the member number screen is added to the back stack.
                registrationNavigator.getClass();
                MemberNumberFragment.Companion.getClass();
                Navigator.replaceFragment(registrationNavigator, MemberNumberFragment.Companion.newInstance(false, false, false), true, 4);
            }
            // The same seven callbacks are installed below for every other event; the return after
            // this block keeps them from being built twice.
            onboardingEventRouter.continueAction = new CallbackDispatcher(this, 0);
            onboardingEventRouter.callback = new SummaryItemClickListener(this, 3);
            onboardingEventRouter.dismissAction = new CallbackDispatcher(this, 1);
            onboardingEventRouter.skipAction = new CallbackDispatcher(this, 2);
            this.questionnaireCoordinator.pendingCallback = new CallbackDispatcher(this, 3);
            profileCreationCoordinator.onDismissCallback = new CallbackDispatcher(this, 4);
            profileCreationCoordinator.onSkipCallback = new CallbackDispatcher(this, 5);
            profileCreationCoordinator.onCompleteCallback = new CallbackDispatcher(this, 6);
            return;
        }
        if (appEvent instanceof DefaultRegistration) {
            // DefaultRegistration skips the registration screens and starts the questionnaire
            // steps through onboardingFinished.
            onboardingFinished();
        } else if (appEvent instanceof ProfileCreation) {
            ProfileCreation profileCreation = (ProfileCreation) appEvent;
            // Mask 2 matches neither bit tested by showDuoScreen$default, so both values from the
            // event pass through unchanged; for example, isSignUpWithDuo true opens the duo code
            // input.
            ProfileCreationCoordinator.showDuoScreen$default(profileCreationCoordinator, profileCreation.isSignUpWithDuo, profileCreation.addToBackStack, 2);
        }
        // Reached for every event that is not a MemberRegistration, including types that match no
        // branch above, which only get the callbacks wired.
        onboardingEventRouter.continueAction = new CallbackDispatcher(this, 0);
        onboardingEventRouter.callback = new SummaryItemClickListener(this, 3);
        onboardingEventRouter.dismissAction = new CallbackDispatcher(this, 1);
        onboardingEventRouter.skipAction = new CallbackDispatcher(this, 2);
        this.questionnaireCoordinator.pendingCallback = new CallbackDispatcher(this, 3);
        profileCreationCoordinator.onDismissCallback = new CallbackDispatcher(this, 4);
        profileCreationCoordinator.onSkipCallback = new CallbackDispatcher(this, 5);
        profileCreationCoordinator.onCompleteCallback = new CallbackDispatcher(this, 6);
    }

    public final void onboardingFinished() {
        QuestionnaireFlowController questionnaireFlowController = this.questionnaireCoordinator;
        // When extraProvider returns true, step 7 is inserted at position 2 of steps before
        // display; showStep(null) then runs in either case.
        if (((Boolean) questionnaireFlowController.extraProvider.invoke()).booleanValue()) {
            questionnaireFlowController.steps.add(2, Integer.valueOf(7));
        }
        questionnaireFlowController.showStep(null);
    }
}

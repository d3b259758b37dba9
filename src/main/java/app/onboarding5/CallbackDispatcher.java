/*
 * Lets one class stand in for seven different zero-argument callbacks, with the constructor's
 * index choosing which action runs. OnboardingCoordinator.handleNavigation builds indices 0 to 6
 * and stores them in its sub-coordinators' callback slots. When a sub-flow fires its slot, control
 * comes back here and then goes to the coordinator. Indices 0 to 2 start a screen or step
 * directly. The others forward to an optional hook on the coordinator and do nothing while that
 * hook is null.
 */
package app.onboarding5;

import app.onboarding4.OnboardingNavigator;
import app.onboarding4.SummaryQuestionnaireFragment;
import base.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackDispatcher extends Lambda implements Function0 {
    /**
     * Expected in 0..6; any other value behaves like 6 in dispatch.
     */
    public final int index;
    public final OnboardingCoordinator owner;

    public CallbackDispatcher(OnboardingCoordinator onboardingCoordinator, int i) {
        super(0);
        this.index = i;
        this.owner = onboardingCoordinator;
    }

    // Every index runs the same dispatch and returns Unit.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        Function0 function0;
        int i = this.index;
        OnboardingCoordinator onboardingCoordinator = this.owner;
        switch (i) {
            case 0:
                onboardingCoordinator.onboardingFinished();
                return;
            case 1:
                OnboardingNavigator questionnaireNavigator = onboardingCoordinator.questionnaireCoordinator.navigator;
                questionnaireNavigator.getClass();
                Navigator.replaceFragment(questionnaireNavigator, new SummaryQuestionnaireFragment(), false, 6);
                return;
            case 2:
                // Mask 7 applies both defaults of showDuoScreen$default, so z is false and z2
                // true, which opens the signup screen rather than the duo code input.
                ProfileCreationCoordinator.showDuoScreen$default(onboardingCoordinator.profileCreationCoordinator, false, false, 7);
                return;
            case 3:
                function0 = onboardingCoordinator.onQuestionnaireDone;
                if (function0 == null) {
                    return;
                }
                break;
            case 4:
                function0 = onboardingCoordinator.onRegistrationDone;
                if (function0 == null) {
                    return;
                }
                break;
            case 5:
                // Index 5 reuses the questionnaire hook that index 3 calls.
                function0 = onboardingCoordinator.onQuestionnaireDone;
                if (function0 == null) {
                    return;
                }
                break;
            default:
                function0 = onboardingCoordinator.onProfileDone;
                if (function0 == null) {
                    return;
                }
                break;
        }
        // Reached only after a non-null hook was picked; each null case returns earlier.
        function0.invoke();
    }
}

/*
 * Supplies values and dependencies to the onboarding host activity on demand, and the kind given
 * at construction selects what invoke returns. Boolean kinds read membership, duo-code and role
 * state from the activity's shared view model on every call, so their results follow later
 * changes; kind 0 returns the current role. Kinds 2, 6 and the default build the event router, the
 * questionnaire controller and the sign-up coordinator, and pass further providers of this class
 * into them as suppliers.
 */
package app.onboarding2;

import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import models.domain.user.RoleParams;
import models.domain.user.RoleUser;
import models.domain.user.User;
import app.onboarding4.QuestionnaireFlowController;
import app.onboarding5.OnboardingCoordinator;

public final class OnboardingStateProvider extends Lambda implements Function0 {
    public final OnboardingHostActivity activity;
    // Selects which value or dependency this provider supplies.
    public final int kind;

    public OnboardingStateProvider(OnboardingHostActivity onboardingHostActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = onboardingHostActivity;
    }

    /**
     * Computes the boolean answers for kinds 1, 3, 4 and 5. Kind 5 has no case of its own, so it
     * falls to the default branch, which tests whether the current role is GUEST.
     */
    public final Boolean check() {
        OnboardingHostActivity onboardingHostActivity = this.activity;
        switch (this.kind) {
            case 1:
                KProperty[] kPropertyArr = OnboardingHostActivity.delegateProperties;
                // Kind 1 is true when the user has a membership or a duo code was validated; the
                // router uses it as its onFinish supplier.
                return Boolean.valueOf(onboardingHostActivity.getSharedViewModel().getHasMembership() || onboardingHostActivity.getSharedViewModel().duoCodeValid);
            case 3:
                KProperty[] kPropertyArr2 = OnboardingHostActivity.delegateProperties;
                return Boolean.valueOf(onboardingHostActivity.getSharedViewModel().getHasMembership());
            case 4:
                KProperty[] kPropertyArr3 = OnboardingHostActivity.delegateProperties;
                if (onboardingHostActivity.getSharedViewModel().getHasMembership()) {
                    return Boolean.TRUE;
                }
                User user = onboardingHostActivity.getSharedViewModel().getUser();
                RoleParams roleParams;
                // Kind 4 is true for users with a membership. Otherwise it needs a user whose role
                // parameters require a phone number, and a missing user or missing role parameters
                // give false.
                return Boolean.valueOf(user != null && (roleParams = user.getRoleParams()) != null && roleParams.isPhoneNumberRequiredForOnboarding());
            default:
                KProperty[] kPropertyArr4 = OnboardingHostActivity.delegateProperties;
                return Boolean.valueOf(onboardingHostActivity.getSharedViewModel().currentRole() == RoleUser.GUEST);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = OnboardingHostActivity.delegateProperties;
                // Kind 0 returns the current role; the router uses it as its onGuest supplier.
                return this.activity.getSharedViewModel().currentRole();
            case 1:
                return check();
            case 2:
                OnboardingHostActivity onboardingHostActivity = this.activity;
                OnboardingNavigator onboardingNavigator = new OnboardingNavigator(onboardingHostActivity);
                KProperty[] kPropertyArr2 = OnboardingHostActivity.delegateProperties;
                Integer num = onboardingHostActivity.getSharedViewModel().getStartScreen();
                // The account-change flag comes from the launching intent and is false when the
                // extra is absent.
                boolean booleanExtra = onboardingHostActivity.getIntent().getBooleanExtra("IS_CHANGING_ACCOUNT", false);
                OnboardingCoordinator onboardingCoordinator = (OnboardingCoordinator) onboardingHostActivity.signUpCoordinator.getValue();
                return new OnboardingEventRouter(onboardingNavigator, num, booleanExtra, onboardingHostActivity.startUpCoordinator, onboardingCoordinator, onboardingHostActivity.signInCoordinator, new OnboardingStateProvider(onboardingHostActivity, 0), new OnboardingStateProvider(onboardingHostActivity, 1));
            case 3:
                return check();
            case 4:
                return check();
            case 5:
                return check();
            case 6:
                // Kind 6 gives the questionnaire controller providers of kinds 3, 4 and 5, so it
                // reads membership, the phone-number requirement and the guest check at the moment
                // it calls them.
                return new QuestionnaireFlowController(new OnboardingStateProvider(this.activity, 3), new OnboardingStateProvider(this.activity, 4), new OnboardingStateProvider(this.activity, 5), new app.onboarding4.OnboardingNavigator(this.activity));
            default:
                OnboardingHostActivity onboardingHostActivity2 = this.activity;
                // The default kind builds the sign-up coordinator from the activity's repository,
                // its questionnaire controller and the sign-up store.
                return new OnboardingCoordinator(onboardingHostActivity2.repository, (QuestionnaireFlowController) onboardingHostActivity2.questionnaireController.getValue(), onboardingHostActivity2.signUpStore);
        }
    }
}

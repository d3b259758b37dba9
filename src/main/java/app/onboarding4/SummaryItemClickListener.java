package app.onboarding4;

import java.util.HashSet;

import app.onboarding5.MemberRegistration;
import app.onboarding5.OnboardingCoordinator;
import app.onboarding5.ProfileCreationCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback; the kind picks the owner and the job. Kind 0: the favourite activities
 * selection changed (QuestionPreferenceFragment). Kind 3: the member identification message screen
 * finished (OnboardingCoordinator).
 */
public final class SummaryItemClickListener extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public SummaryItemClickListener(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Next is pressable while at least one activity is chosen.
                QuestionPreferenceFragment questionPreferenceFragment = (QuestionPreferenceFragment) this.owner;
                questionPreferenceFragment.getBinding().layoutConfirm.btnNext.setEnabled(!((HashSet) obj).isEmpty());
                break;
            default:
                // The value is isSignUpRequired: true creates a non-member profile (the sign-up
                // screen), false starts the member identification again.
                OnboardingCoordinator onboardingCoordinator = (OnboardingCoordinator) this.owner;
                if (((Boolean) obj).booleanValue()) {
                    ProfileCreationCoordinator.showDuoScreen$default(onboardingCoordinator.profileCreationCoordinator, false, false, 7);
                } else {
                    onboardingCoordinator.handleNavigation(new MemberRegistration(null));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

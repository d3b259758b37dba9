/*
 * Gives the shared Navigator base class the onboarding host activity's support fragment manager
 * and the fragment_container view id, where screens are swapped in. QuestionnaireFlowController
 * navigates through it. The controller also uses its fragmentManager field directly to show the
 * country-code bottom sheet.
 */
package app.onboarding4;

import androidx.fragment.app.FragmentManager;

import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity;
import fr.metabolik.memberapp.R;
import base.Navigator;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingNavigator extends Navigator {
    public final FragmentManager fragmentManager;
    public final int containerId;

    public OnboardingNavigator(OnboardingHostActivity onboardingHostActivity) {
        Intrinsics.checkNotNullParameter(onboardingHostActivity, "activity");
        FragmentManager supportFragmentManager = onboardingHostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
        this.containerId = R.id.fragment_container;
    }

    @Override
    public final int getContainerId() {
        return this.containerId;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }
}

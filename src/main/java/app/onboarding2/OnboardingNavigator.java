package app.onboarding2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g1_2;
import androidx.fragment.app.h1_2;

import executors.Intrinsics;
import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity;
import fr.metabolik.memberapp.R;
import support.AppContextProvider;

/**
 * Navigator that places onboarding fragments in the host activity's fragment_container.
 */
public final class OnboardingNavigator extends AppContextProvider {
    public final FragmentActivity activity;
    public final int containerId;
    public final h1_2 fragmentManager;

    public OnboardingNavigator(OnboardingHostActivity onboardingHostActivity) {
        Intrinsics.checkNotNullParameter(onboardingHostActivity, "activity");
        this.activity = onboardingHostActivity;
        // The fragment manager is captured once, at construction.
        h1_2 supportFragmentManager = onboardingHostActivity.Z();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
        this.containerId = R.id.fragment_container;
    }

    @Override
    public final int getContainerId() {
        return this.containerId;
    }

    @Override
    public final g1_2 getFragmentManager() {
        return this.fragmentManager;
    }
}

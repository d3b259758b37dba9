package app.onboarding4;

import androidx.fragment.app.g1_2;
import androidx.fragment.app.h1_2;

import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity;
import fr.metabolik.memberapp.R;
import navigation.AppContextProvider;

/**
 * Places onboarding screens into fragment_container of the host activity. It uses the support
 * fragment manager captured once in the constructor.
 */
public final class OnboardingNavigator extends AppContextProvider {
    public final h1_2 fragmentManager;
    public final int containerId;

    public OnboardingNavigator(OnboardingHostActivity onboardingHostActivity) {
        tb.h_2.j(onboardingHostActivity, "activity");
        h1_2 supportFragmentManager = onboardingHostActivity.getSupportFragmentManager();
        tb.h_2.i(supportFragmentManager, "getSupportFragmentManager(...)");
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

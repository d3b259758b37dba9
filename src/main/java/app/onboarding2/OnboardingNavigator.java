/*
 * Adapts a fragment activity to the Navigator base, so navigation steps can replace fragments
 * inside that activity. The fragment manager and container id are captured once in the
 * constructor, and the two overrides return them unchanged.
 */
package app.onboarding2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import fr.metabolik.memberapp.R;
import base.Navigator;

public final class OnboardingNavigator extends Navigator {
    public final FragmentActivity activity;
    public final int containerId;
    public final FragmentManager fragmentManager;

    public OnboardingNavigator(FragmentActivity onboardingHostActivity) {
        Intrinsics.checkNotNullParameter(onboardingHostActivity, "activity");
        this.activity = onboardingHostActivity;
        FragmentManager supportFragmentManager = onboardingHostActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
        // Every fragment shown through this navigator is placed in the fragment_container view of
        // the activity.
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

/*
 * Binds the base Navigator helpers to one FragmentActivity. The support fragment manager is read
 * once at construction and the container is R.id.fragment_container, both exposed through the
 * overridden getters. showDuoScreen builds a fresh SignupFragment on each call and navigates to
 * it; ProfileCreationCoordinator drives it for the signup and duo screens.
 */
package app.onboarding5;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import base.Navigator;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

public final class OnboardingNavigator extends Navigator {
    public final FragmentActivity activity;
    public final int containerId;
    public final FragmentManager fragmentManager;

    public OnboardingNavigator(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
        this.containerId = R.id.fragment_container;
    }

    /**
     * Called with z false by ProfileCreationCoordinator.showDuoScreen$default and with both flags
     * true on ClosePopupClicked.
     */
    public final void showDuoScreen(boolean z, boolean z2) {
        SignupFragment.Companion.getClass();
        SignupFragment signupFragment = new SignupFragment();
        // z is stored as KEY_IS_DUO in the fragment arguments. z2 is passed to navigateTo unchanged.
        signupFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_IS_DUO", Boolean.valueOf(z))));
        Navigator.navigateTo(this, signupFragment, z2, 4);
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public final int getContainerId() {
        return this.containerId;
    }
}

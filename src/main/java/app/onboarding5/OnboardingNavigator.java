package app.onboarding5;

import androidx.fragment.app.g1_2;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.o0_2;

import fr.metabolik.memberapp.R;

/**
 * Bound to one activity. Every fragment it shows goes into fragment_container of that activity's
 * support fragment manager.
 */
public final class OnboardingNavigator extends ii.j_2 {
    public final o0_2 activity;
    public final int containerId;
    public final h1_2 fragmentManager;

    public OnboardingNavigator(o0_2 activity) {
        tb.h_2.j(activity, "activity");
        this.activity = activity;
        h1_2 supportFragmentManager = activity.Z();
        tb.h_2.i(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
        this.containerId = R.id_2.fragment_container;
    }

    public final void showDuoScreen(boolean z, boolean z2) {
        SignupFragment.Companion.getClass();
        SignupFragment signupFragment = new SignupFragment();
        // z is stored as KEY_IS_DUO in the fragment arguments. z2 is passed to M unchanged.
        signupFragment.setArguments(ii.j_2.k(new vh.h_2[]{new vh.h_2("KEY_IS_DUO", Boolean.valueOf(z))}));
        ii.j_2.M(this, signupFragment, z2, 4);
    }

    @Override
    public final g1_2 y() {
        return this.fragmentManager;
    }

    @Override
    public final int v() {
        return this.containerId;
    }
}

/*
 * Adapts a host Fragment to the Navigator base, so screens are placed in the account_container
 * view through the fragment's child FragmentManager. It also opens the login screen from the
 * fragment's activity. It overrides the two hooks Navigator declares, and both need the fragment
 * to be attached when they are called.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import fr.metabolik.memberapp.R;
import ea.LoginScreenKt;
import kotlin.jvm.internal.Intrinsics;
import base.Navigator;

public final class AccountContainerFragment extends Navigator
{
    public final Fragment fragment;

    public AccountContainerFragment(Fragment fragment)
    {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /**
     * Passes null as the second argument of openLoginScreen. requireActivity throws
     * IllegalStateException if the fragment is not attached to an activity.
     */
    public final void showAccountDialog()
    {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        LoginScreenKt.openLoginScreen(activity, null);
    }

    @Override
    public final int getContainerId()
    {
        return R.id.account_container;
    }

    @Override
    public final FragmentManager getFragmentManager()
    {
        // Uses the child manager, not the parent, so pushed screens live inside this fragment and
        // are destroyed with it.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        return fragmentManager;
    }
}

/*
 * Navigator whose screens go into account_container and whose transactions run on the wrapped
 * fragment's child fragment manager.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.metabolik.memberapp.R;

import base.Navigator;

public final class AccountNavigator extends Navigator {
    public final Fragment fragment;

    public AccountNavigator(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getContainerId() {
        return R.id.account_container;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        // Using the child manager keeps these screens nested in the wrapped fragment rather than
        // in its activity.
        final FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        return childFragmentManager;
    }
}

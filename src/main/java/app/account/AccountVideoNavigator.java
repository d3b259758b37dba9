/*
 * Navigator that places screens in account_container through the wrapped fragment's child fragment
 * manager, and also carries an ActivityResultLauncher handed in by its creator.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.activity.result.ActivityResultLauncher;

import fr.metabolik.memberapp.R;

import base.Navigator;

public final class AccountVideoNavigator extends Navigator {
    public final Fragment fragment;
    public final ActivityResultLauncher videoLauncher;

    public AccountVideoNavigator(Fragment fragment, ActivityResultLauncher startVideoPlayerForResult) {
        this.fragment = fragment;
        this.videoLauncher = startVideoPlayerForResult;
    }

    @Override
    public final int getContainerId() {
        return R.id.account_container;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        final FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        return childFragmentManager;
    }

    /**
     * Alias for getFragmentManager, returning the same child fragment manager of the wrapped
     * fragment.
     */
    public final FragmentManager getChildFragmentManager() {
        return getFragmentManager();
    }
}

package app.booking;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.Navigator;
import fr.metabolik.memberapp.R;

/**
 * The booking tab's navigator: screens go into the tab's fragment_container through the host
 * fragment's child manager. It keeps the launcher the host registered, for the screens it opens.
 */
public final class MainNavigator extends Navigator {
    public final Fragment fragment;
    public final ActivityResultLauncher permissionLauncher;

    public MainNavigator(Fragment fragment, ActivityResultLauncher permissionLauncher) {
        this.fragment = fragment;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return this.fragment.getChildFragmentManager();
    }
}

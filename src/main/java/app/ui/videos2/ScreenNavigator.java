package app.ui.videos2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.Navigator;
import fr.metabolik.memberapp.R;

/**
 * The videos tab's navigator: screens go into the tab's fragment_container and dialogs into the
 * host fragment's child manager. It keeps the launcher that starts the player for a result.
 */
public final class ScreenNavigator extends Navigator {
    public final Fragment hostFragment;
    public final ActivityResultLauncher startVideoPlayerForResult;

    public ScreenNavigator(Fragment hostFragment, ActivityResultLauncher startVideoPlayerForResult) {
        this.hostFragment = hostFragment;
        this.startVideoPlayerForResult = startVideoPlayerForResult;
    }

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return this.hostFragment.getChildFragmentManager();
    }

    /**
     * The manager the handler shows its dialogs and sheets in.
     */
    public final FragmentManager getChildFragmentManager() {
        return getFragmentManager();
    }
}

/*
 * Binds the base Navigator to one host fragment. Screens go into R.id.fragment_container through
 * the host's child fragment manager, and the video player result launcher is carried along for
 * callers that start the player.
 */
package app.account.container;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.metabolik.memberapp.R;

import base.Navigator;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

public final class FragmentNavigator extends Navigator {
    public final Fragment fragment;
    public final ActivityResultLauncher startVideoPlayerForResult;

    public FragmentNavigator(Fragment fragment, ActivityResultLauncher startVideoPlayerForResult) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(startVideoPlayerForResult, "startVideoPlayerForResult");
        this.fragment = fragment;
        this.startVideoPlayerForResult = startVideoPlayerForResult;
    }

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        // The child manager keeps screens opened here inside the host fragment, so they are
        // destroyed with it rather than with the activity.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        return childFragmentManager;
    }
}

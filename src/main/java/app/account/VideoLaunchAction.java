/*
 * A no-argument action that carries one ScreenEvent and performs the video navigation matching its
 * kind on the EventRouter's AccountVideoNavigator. Kind 0 starts PlayerActivity for a result with
 * the video in the "VIDEO" extra, and 1 shows a VideoRatingDialog for the played videos. Kind 2
 * opens a VideoDetailFragment, and any other value opens a VideoSeriesDetailFragment. The kind
 * fixes how the event is cast, so it must agree with the event's class; run and invoke both reach
 * launch.
 */
package app.account;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import app.event.PlayVideoClicked;
import app.event.ScreenEvent;
import app.event.VideoPlayerStopped;
import app.event.VideoSelected;
import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import models.domain.videos_training.Video;
import base.Navigator;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import app.video.detail.VideoDetailFragment;
import app.video.detail.VideoSeriesDetailFragment;
import app.ui.videos2.VideoRatingDialog;

public final class VideoLaunchAction extends Lambda
    implements Function0
{
    public final int kind;
    public final EventRouter state;
    public final ScreenEvent video;

    public VideoLaunchAction(EventRouter eventrouter, ScreenEvent screenevent, int i)
    {
        super(0);
        kind = i;
        state = eventrouter;
        video = screenevent;
    }

    public final void launch()
    {
        int i = kind;
        ScreenEvent screenevent = video;
        EventRouter eventrouter = state;
        // Kind and event type must pair up: 0 needs PlayVideoClicked, 1 needs VideoPlayerStopped,
        // and 2 or any other value needs VideoSelected. A mismatch throws ClassCastException at
        // the cast.
        switch (i)
        {
        case 0:
        {
            AccountVideoNavigator navigator = eventrouter.activity;
            Video video1 = ((PlayVideoClicked)screenevent).video;
            navigator.getClass();
            // Each checkNotNullParameter call throws when its value is null, so a missing video,
            // fragment or launcher stops the launch before the Intent is built.
            Intrinsics.checkNotNullParameter(video1, "video");
            Fragment fragment = navigator.fragment;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            ActivityResultLauncher launcher = navigator.videoLauncher;
            Intrinsics.checkNotNullParameter(launcher, "startVideoPlayerForResult");
            // The Intent is built from the activity of the navigator's fragment, so that fragment
            // must be attached or requireActivity throws IllegalStateException.
            Intent intent = new Intent(fragment.requireActivity(), PlayerActivity.class);
            intent.putExtra("VIDEO", video1);
            // Goes through the registered launcher, so the player's result is delivered to that
            // launcher's callback.
            launcher.launch(intent);
            return;
        }

        case 1:
        {
            AccountVideoNavigator navigator = eventrouter.activity;
            List playedVideos = ((VideoPlayerStopped)screenevent).playedVideos;
            navigator.getClass();
            // The list of played videos is checked for null, then handed unchanged to the dialog
            // factory.
            Intrinsics.checkNotNullParameter(playedVideos, "playedVideos");
            VideoRatingDialog.Companion.getClass();
            // Shown on the navigator's FragmentManager and tagged with the dialog's class name.
            VideoRatingDialog.Companion.newInstance(playedVideos).show(navigator.getFragmentManager(), VideoRatingDialog.class.getName());
            return;
        }

        case 2:
        {
            AccountVideoNavigator navigator = eventrouter.activity;
            Video selected = ((VideoSelected)screenevent).video;
            navigator.getClass();
            Intrinsics.checkNotNullParameter(selected, "video");
            VideoDetailFragment.Companion.getClass();
            VideoDetailFragment detail = new VideoDetailFragment();
            // The selected video is the only bundle entry, stored under
            // VideoDetailFragment.KEY_VIDEO.
            detail.setArguments(BundleKt.bundleOf(new Pair(VideoDetailFragment.KEY_VIDEO, selected)));
            Navigator.navigateTo(navigator, detail, 6);
            return;
        }

        default:
        {
            AccountVideoNavigator navigator = eventrouter.activity;
            // Kinds 3 and above read the same VideoSelected event as kind 2; only the target
            // screen differs.
            Video selected = ((VideoSelected)screenevent).video;
            navigator.getClass();
            Intrinsics.checkNotNullParameter(selected, "video");
            VideoSeriesDetailFragment.Companion.getClass();
            VideoSeriesDetailFragment seriesDetail = new VideoSeriesDetailFragment();
            // Stored under the series screen's own KEY_VIDEO constant, not the one from
            // VideoDetailFragment.
            seriesDetail.setArguments(BundleKt.bundleOf(new Pair(VideoSeriesDetailFragment.KEY_VIDEO, selected)));
            Navigator.navigateTo(navigator, seriesDetail, 6);
            return;
        }
        }
    }

    /** The form EventRouter calls. */
    public final void run()
    {
        launch();
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        // Every branch calls launch and returns Unit, so invoke and run behave the same for every
        // kind.
        switch (kind)
        {
        case 0:
            launch();
            return unit;

        case 1:
            launch();
            return unit;

        case 2:
            launch();
            return unit;

        default:
            launch();
            return unit;
        }
    }
}

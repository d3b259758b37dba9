package app.ui.videos2;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.common.ViewBindingCompanion;
import app.companion.Companion;
import app.event.ActionEvent;
import app.event.PlayVideoClicked;
import app.event.VideoPlayerStopped;
import app.event.VideoSelected;
import app.picker.PickerCallback;
import app.util.AppContextProvider;
import app.util.LambdaImpl;

import com.bumptech.glide.SupportHelpers;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;

import java.util.List;

import lang.UnitValue;

import models.domain.videos_training.Video;

/**
 * Runs one navigation on the handler's fragment, chosen by kind. Kind 0 starts the player, 1 shows
 * the rating dialog, 2 opens the video detail, and any other kind opens the series detail. event
 * must be the matching type, or the cast fails.
 */
public final class VideoActionDispatcher extends LambdaImpl implements PickerCallback {
    public final int kind;
    public final VideoEventHandler handler;
    public final ActionEvent event;

    public VideoActionDispatcher(VideoEventHandler videoEventHandler, ActionEvent actionEvent, int i) {
        super(0);
        this.kind = i;
        this.handler = videoEventHandler;
        this.event = actionEvent;
    }

    public final void dispatch() {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment0 = this.handler.fragment;
                Video video0 = ((PlayVideoClicked) this.event).video;
                Fragment hostFragment = baseFragment0.hostFragment;
                ActivityResultLauncher startVideoPlayerForResult = baseFragment0.startVideoPlayerForResult;
                Intent intent = new Intent(hostFragment.requireActivity(), PlayerActivity.class);
                // VideoIntentExtras.getVideoExtra reads this VIDEO key.
                intent.putExtra("VIDEO", video0);
                // Starting through the result launcher sends the player's result back to the
                // fragment.
                startVideoPlayerForResult.launch(intent);
                return;
            case 1:
                BaseFragment baseFragment = this.handler.fragment;
                List<Video> list = ((VideoPlayerStopped) this.event).playedVideos;
                // Shown on the child fragment manager, tagged with the VideoRatingDialog class
                // name.
                SupportHelpers.showDialog(Companion.newInstance(list), baseFragment.getChildFragmentManager(), VideoRatingDialog.class.getName());
                return;
            case 2:
                BaseFragment baseFragment2 = this.handler.fragment;
                Video video = ((VideoSelected) this.event).video;
                AppContextProvider.addFragment(baseFragment2, Companion.newVideoDetailFragment(video), 6);
                return;
            default:
                BaseFragment baseFragment3 = this.handler.fragment;
                Video video2 = ((VideoSelected) this.event).video;
                AppContextProvider.addFragment(baseFragment3, ViewBindingCompanion.newVideoSeriesDetailFragment(video2), 6);
                return;
        }
    }

    @Override // app.picker.PickerCallback
    public final Object invoke() {
        // Every kind runs dispatch and returns UnitValue.INSTANCE.
        switch (this.kind) {
            case 0:
                dispatch();
                return UnitValue.INSTANCE;
            case 1:
                dispatch();
                return UnitValue.INSTANCE;
            case 2:
                dispatch();
                return UnitValue.INSTANCE;
            default:
                dispatch();
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Collects UiResource values for the player screen in two modes. Mode 0 follows a video load:
 * loading shows the spinner, an error goes to handleHttpException with a reload as the retry, and
 * success stores the play URL and hides the suggestions. Any other mode stores the suggestions
 * from a successful load and ignores loading and errors.
 */
package videos.player;

import android.view.View;

import apis.UiResource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.features.main.videos_training.player.PlayerActivity;

import kotlin.Unit;

import app.main.BaseActivity;

import models.domain.videos_training.SuggestedVideos;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoType;

public final class PlayerResourceObserver implements FlowCollector {
    /**
     * 0 for video loads, any other value for suggestions.
     */
    public final int mode;
    public final PlayerActivity activity;

    public PlayerResourceObserver(PlayerActivity playerActivity, int i) {
        this.mode = i;
        this.activity = playerActivity;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Both branches do the same; the mode is read again inside handleResource.
                handleResource((UiResource) object);
                return Unit.INSTANCE;
            default:
                handleResource((UiResource) object);
                return Unit.INSTANCE;
        }
    }

    public final Object handleResource(UiResource uiResource) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        PlayerActivity playerActivity = activity;
        switch (i) {
            case 0:
                UiResource resource = uiResource;
                PlayerActivity this$0 = playerActivity;
                int i2 = PlayerActivity.DEFAULT_INDEX;
                this$0.getClass();
                if (resource instanceof UiResource.Loading) {
                    View animationLoader = this$0.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(animationLoader, "animationLoader");
                    // 0 is View.VISIBLE.
                    animationLoader.setVisibility(0);
                } else if (resource instanceof UiResource.Error) {
                    UiResource.Error error = (UiResource.Error) resource;
                    // PlayerBindingFactory in mode 1 reloads the current video when the retry
                    // runs.
                    this$0.handleHttpException(error.getHttpException(), error.getMessage(), new PlayerBindingFactory(this$0, 1));
                } else if (resource instanceof UiResource.Success) {
                    Video video = this$0.video;
                    VideoType videoType = null;
                    if (video != null) {
                        videoType = video.getType();
                    }
                    // For a SERIE video the loaded data replaces the current video and its details
                    // are fetched; for other types the video stays and only the URL changes.
                    if (videoType == VideoType.SERIE) {
                        this$0.video = (Video) ((UiResource.Success) resource).getData();
                        this$0.loadVideoDetails();
                    }
                    // The success data must be a Video or this cast throws.
                    this$0.videoUrl = ((Video) ((UiResource.Success) resource).getData()).getPlayUrl();
                    this$0.hideSuggestedVideos();
                }
                return unit;
            default:
                UiResource uiResource2 = uiResource;
                PlayerActivity this$02 = playerActivity;
                int i3 = PlayerActivity.DEFAULT_INDEX;
                this$02.getClass();
                // Loading and errors leave the stored suggestions as they were.
                if (!(uiResource2 instanceof UiResource.Loading)) {
                    if (uiResource2 instanceof UiResource.Error) {
                    } else if (uiResource2 instanceof UiResource.Success) {
                        SuggestedVideos data = (SuggestedVideos) ((UiResource.Success) uiResource2).getData();
                        // The suggestion type and both videos, which PlayerClickListener later
                        // switches to, are replaced together.
                        this$02.suggestedType = data.getType();
                        this$02.similarLessonVideo = data.getSimilar();
                        this$02.stretchingVideo = data.getStretching();
                    }
                }
                return unit;
        }
    }
}

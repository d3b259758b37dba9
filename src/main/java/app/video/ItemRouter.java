package app.video;

import app.event.PlayVideoClicked;
import app.event.VideoSelected;
import app.feed.ContentAdapter;
import app.home.EmptyItemHolder;
import app.main.EventViewModel;
import app.model.VideoUIModel;
import app.news2.NewsDetailFragment;
import app.ui.videos.VideoAdapter;
import app.video.detail.VideoDetailFragment;
import app.videolist.VideoListAdapter;

import bridedex.BrideDexFragment;

import events.Signal;
import events.VisibilityListener;

import homepage.HomepageFragment;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import models.domain.user.FullUserInfo;
import models.domain.user.RoleParams;
import models.domain.videos_training.Video;
import models.domain.videos_training.VideoCategory;

import videolisteners.VideoClickListener;
import videolisteners.VideoListCallbacks;

/**
 * The app's video-list callbacks, moved out of app.video.ui.ItemRouter (whose other members copy
 * RecyclerView and ExoPlayer internals and stay out of the build). {@code kind} picks the screen:
 * 0 the coach detail, 1 the home page, 2 a video detail, 3 the videos tab (ContentAdapter, or a
 * VideoAdapter for signal).
 */
public final class ItemRouter implements VideoClickListener, VideoListCallbacks, Signal {

    public final int kind;
    public Object state;
    public Object owner;

    public ItemRouter(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Kind 1 keeps the fragment in state and the video list in owner, as selectVideoById and
     * openVideoDetailsById read them.
     */
    public ItemRouter(HomepageFragment fragment, List list) {
        this.kind = 1;
        this.state = fragment;
        this.owner = list;
    }

    /** The play event of a video, with the user's watched time and video allowance (0 without role params). */
    private static PlayVideoClicked playEvent(Video video, FullUserInfo user) {
        RoleParams roleParams = user.getSamUser().getRoleParams();
        return new PlayVideoClicked(video, user.getTotalWatchedTimeSeconds(), roleParams != null ? roleParams.getMaxVideoMinutes() : 0);
    }

    private static Video find(Object videos, int id) {
        if (videos != null) {
            for (Video candidate : (List<Video>) videos) {
                if (candidate.getId() == id) {
                    return candidate;
                }
            }
        }
        return null;
    }

    @Override
    public void selectVideoById(int id) {
        Video video = kind == 3 ? null : find(owner, id);
        switch (kind) {
            case 0:
                if (video != null) {
                    BrideDexFragment brideDexFragment = (BrideDexFragment) state;
                    brideDexFragment.emitEvent(playEvent(video, brideDexFragment.getMainViewModel().getUser()));
                }
                return;
            case 1:
                // Kind 1 throws for an unknown id, while kinds 0 and 2 ignore it.
                if (video == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                HomepageFragment homepageFragment = (HomepageFragment) state;
                homepageFragment.emitEvent(playEvent(video, homepageFragment.getMainViewModel().getUser()));
                return;
            case 2:
                if (video != null) {
                    VideoDetailFragment videoDetailFragment = (VideoDetailFragment) state;
                    videoDetailFragment.emitEvent(playEvent(video, videoDetailFragment.getMainViewModel().getUser()));
                }
                return;
            default:
                ((VisibilityListener) ((ContentAdapter) owner).host).onShown(id);
        }
    }

    @Override
    public void openVideoDetailsById(int id) {
        Video video = kind == 3 ? null : find(owner, id);
        switch (kind) {
            case 0:
            case 2:
                if (video != null) {
                    ((EventViewModel) state).emitEvent(new VideoSelected(video));
                }
                return;
            case 1:
                if (video == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                ((EventViewModel) state).emitEvent(new VideoSelected(video));
                return;
            default:
                ((VisibilityListener) ((ContentAdapter) owner).host).onHidden(id);
        }
    }

    /** The play button of one card: owner is the card's adapter (or the video for kind 1, the news screen for kind 2), state its item. */
    @Override
    public void signal() {
        switch (kind) {
            case 0:
                ((ItemRouter) ((VideoListAdapter) owner).callbacks).selectVideoById(((VideoUIModel) state).id);
                return;
            case 1:
                HomepageFragment homepageFragment = (HomepageFragment) state;
                homepageFragment.emitEvent(playEvent((Video) owner, homepageFragment.getMainViewModel().getUser()));
                return;
            case 2:
                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) owner;
                newsDetailFragment.emitEvent(playEvent((Video) state, newsDetailFragment.getMainSharedViewModel().getUser()));
                return;
            default:
                ((VideoAdapter) owner).listener.onShown(((Video) state).getId());
        }
    }

    /** The header of a video list: the home page's opens the videos tab, a category's opens the category. */
    public void onItemClick() {
        switch (kind) {
            case 0:
            case 2:
                return;
            case 1:
                ((HomepageFragment) state).getMainViewModel().clubsLiveData.setValue(2);
                return;
            default:
                ContentAdapter homeAdapter = (ContentAdapter) owner;
                int position = ((EmptyItemHolder) state).getAbsoluteAdapterPosition();
                // The position indexes homeAdapter.items, whose entry there must be a VideoCategory.
                ((Function1) homeAdapter.callbacks).invoke(((VideoCategory) homeAdapter.items.get(position)).getId());
        }
    }
}

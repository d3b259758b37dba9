/*
 * One collector class whose id picks the reaction to each emitted value. Id 0 emits CancelClicked
 * and ignores the value, and ids 1 and 2 treat the value as a category string and pass it to
 * selectCategory. Any other id expects a UiResource and emits VideoSelected for a successful
 * non-null video. selectCategory uses the same id to choose between loading through the shared
 * view model and emitting an event. Loading and Error resources, and successes with null data,
 * emit nothing.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import apis.UiResource;

import app.event.CancelClicked;
import app.event.VideoCategorySelected;
import app.event.VideoSelected;
import app.main.EventViewModel;

import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel;

import models.domain.videos_training.Video;

public final class VideosFlowCollector implements FlowCollector<Object> {
    public final int id;
    public final VideoHomepageFragment fragment;

    public VideosFlowCollector(VideoHomepageFragment videosTrainingFragment, int id) {
        this.id = id;
        this.fragment = videosTrainingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        EventViewModel eventViewModel = this.fragment;
        switch (id) {
            case 0: {
                CancelClicked cancelClicked = CancelClicked.INSTANCE;
                int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
                eventViewModel.emitEvent(cancelClicked);
                return unit;
            }
            case 1:
                return selectCategory((String) obj);
            case 2: {
                String str = (String) obj;
                return selectCategory(str);
            }
            default: {
                UiResource uiResource = (UiResource) obj;
                int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
                if (uiResource instanceof UiResource.Success) {
                    Video video = (Video) ((UiResource.Success) uiResource).getData();
                    if (video != null) {
                        eventViewModel.emitEvent(new VideoSelected(video));
                    }
                }
                return unit;
            }
        }
    }

    /**
     * A string that is not a decimal int, such as an empty one, is ignored. Id 1 starts a
     * LoadVideoJob with the parsed value, and other ids emit VideoCategorySelected.
     */
    public final Object selectCategory(String str) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        VideoHomepageFragment videosTrainingFragment = this.fragment;
        // The deeplink extra is removed before parsing, so it is cleared even when the string is
        // then ignored: "abc" clears it and returns.
        videosTrainingFragment.requireActivity().getIntent().removeExtra("deeplink");
        Integer parsed = kotlin.text.StringsKt.toIntOrNull(str);
        if (parsed == null) {
            return unit;
        }
        switch (id) {
            case 1: {
                int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
                VideosTrainingSharedViewModel videosTrainingSharedViewModel = videosTrainingFragment.getVideosTrainingSharedViewModel();
                // With id 1, the string "42" starts loading 42 through the shared view model and
                // emits no event.
                videosTrainingSharedViewModel.loadVideoJob(parsed);
                return unit;
            }
            default: {
                // From emit, only id 2 reaches this branch: "42" becomes
                // VideoCategorySelected(42).
                VideoCategorySelected videoCategorySelected = new VideoCategorySelected(parsed);
                int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
                videosTrainingFragment.emitEvent(videoCategorySelected);
                return unit;
            }
        }
    }
}

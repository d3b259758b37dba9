package app.home;

import apis.UiResource;

import app.event.CancelClicked;
import app.event.VideoCategorySelected;
import app.event.VideoSelected;
import app.main.EventViewModel;
import app.ui.videos2.LoadVideoJob;

import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel;

import models.domain.videos_training.Video;

/**
 * Flow collector for four streams chosen by id: 0 emits cancel, 1 and 2 receive category ids as
 * strings, and any other id receives a video load result.
 */
public final class VideosFlowCollector implements al.c_2 {
    public final int id;
    public final VideosTrainingFragment fragment;

    public VideosFlowCollector(VideosTrainingFragment videosTrainingFragment, int id) {
        this.id = id;
        this.fragment = videosTrainingFragment;
    }

    @Override
    public final Object a(Object obj, zh.d_2 continuation) {
        vh.o_2 unit = vh.o_2.a;
        int id = this.id;
        EventViewModel eventViewModel = this.fragment;
        switch (id) {
            case 0: {
                CancelClicked cancelClicked = CancelClicked.INSTANCE;
                int initialIndex = VideosTrainingFragment.INITIAL_INDEX;
                eventViewModel.emitEvent(cancelClicked);
                return unit;
            }
            case 1:
                // Cases 1 and 2 both go through selectCategory, which branches on id again.
                return selectCategory((String) obj);
            case 2: {
                String str = (String) obj;
                return selectCategory(str);
            }
            default: {
                UiResource uiResource = (UiResource) obj;
                int initialIndex = VideosTrainingFragment.INITIAL_INDEX;
                // Loading and error results are ignored. A success with null data emits nothing.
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
     * The string must be a decimal int; otherwise Integer.parseInt throws NumberFormatException,
     * including on empty input. Id 1 starts a LoadVideoJob with the parsed value, and other ids
     * emit VideoCategorySelected.
     */
    public final Object selectCategory(String str) {
        vh.o_2 unit = vh.o_2.a;
        int id = this.id;
        VideosTrainingFragment videosTrainingFragment = this.fragment;
        switch (id) {
            case 1: {
                int initialIndex = VideosTrainingFragment.INITIAL_INDEX;
                VideosTrainingSharedViewModel videosTrainingSharedViewModel = videosTrainingFragment.getVideosTrainingSharedViewModel();
                int parseInt = Integer.parseInt(str);
                com.bumptech.glide.d_2.I0(tb.h_2.x(videosTrainingSharedViewModel), null, new LoadVideoJob(videosTrainingSharedViewModel, parseInt, null), 3);
                return unit;
            }
            default: {
                VideoCategorySelected videoCategorySelected = new VideoCategorySelected(Integer.parseInt(str));
                int initialIndex = VideosTrainingFragment.INITIAL_INDEX;
                videosTrainingFragment.emitEvent(videoCategorySelected);
                return unit;
            }
        }
    }
}

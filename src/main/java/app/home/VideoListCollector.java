package app.home;

import apis.UiResource;

import java.util.List;

/**
 * Keeps the fragment's videoItems set to the latest successful list. Loading and error leave the
 * previous list in place.
 */
public final class VideoListCollector implements al.c_2 {
    public final VideosTrainingFragment fragment;

    public VideoListCollector(VideosTrainingFragment videosTrainingFragment) {
        this.fragment = videosTrainingFragment;
    }

    @Override
    public final Object a(Object obj, zh.d_2 continuation) {
        vh.o_2 unit = vh.o_2.a;
        VideosTrainingFragment videosTrainingFragment = this.fragment;
        UiResource uiResource = (UiResource) obj;
        if (uiResource instanceof UiResource.Loading) {
            return unit;
        }
        if (uiResource instanceof UiResource.Error) {
            return unit;
        }
        if (uiResource instanceof UiResource.Success) {
            // The category filter sheet builds its labels from this list.
            videosTrainingFragment.videoItems = (List) ((UiResource.Success) uiResource).getData();
        }
        return unit;
    }
}

/*
 * Keeps the fragment's videoItems equal to the data of the latest successful UiResource, without
 * showing progress or errors.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import apis.UiResource;

import java.util.List;

public final class VideoListCollector implements FlowCollector<Object> {
    public final VideoHomepageFragment fragment;

    public VideoListCollector(VideoHomepageFragment videosTrainingFragment) {
        this.fragment = videosTrainingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        VideoHomepageFragment videosTrainingFragment = this.fragment;
        UiResource uiResource = (UiResource) obj;
        if (uiResource instanceof UiResource.Loading) {
            return unit;
        }
        // Loading and Error leave the previous videoItems in place, so a failed reload keeps the
        // last successful list.
        if (uiResource instanceof UiResource.Error) {
            return unit;
        }
        if (uiResource instanceof UiResource.Success) {
            videosTrainingFragment.videoItems = (List) ((UiResource.Success) uiResource).getData();
        }
        return unit;
    }
}

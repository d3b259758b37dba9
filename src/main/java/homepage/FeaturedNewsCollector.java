package homepage;

import apis.UiResource;

import coroutines.ResumeHandle;

import app.event.NewsSelected;

import flows.Collector;

import models.domain.home.News;

import results.VoidResult;

/**
 * Forwards the data of each successful resource as a NewsSelected event. Any other resource is
 * dropped, and emit still returns VoidResult.INSTANCE.
 */
public final class FeaturedNewsCollector implements Collector {
    public final HomepageFragment fragment;

    public FeaturedNewsCollector(HomepageFragment homepageFragment) {
        this.fragment = homepageFragment;
    }

    @Override
    public final Object emit(Object value, ResumeHandle continuation) {
        UiResource resource = (UiResource) value;
        if (resource instanceof UiResource.Success) {
            NewsSelected event = new NewsSelected((News) ((UiResource.Success) resource).getData());
            fragment.triggerUiEvent(event);
        }
        return VoidResult.INSTANCE;
    }
}

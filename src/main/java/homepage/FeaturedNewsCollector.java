/*
 * Turns each emitted homepage news result into a navigation event: when the value is a
 * UiResource.Success, its data is cast to News and passed in a NewsSelected event through the
 * fragment's emitEvent. Every other resource state is ignored. A value that is not a UiResource
 * throws ClassCastException.
 */
package homepage;

import apis.UiResource;

import kotlin.coroutines.Continuation;

import app.event.NewsSelected;

import kotlinx.coroutines.flow.FlowCollector;

import models.domain.home.News;

import kotlin.Unit;

public final class FeaturedNewsCollector implements FlowCollector<Object> {
    public final HomepageFragment fragment;

    public FeaturedNewsCollector(HomepageFragment homepageFragment) {
        this.fragment = homepageFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UiResource resource = (UiResource) value;
        if (resource instanceof UiResource.Success) {
            NewsSelected event = new NewsSelected((News) ((UiResource.Success) resource).getData());
            fragment.emitEvent(event);
        }
        return Unit.INSTANCE;
    }
}

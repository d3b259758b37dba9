/*
 * Collects coach lookup results and turns a successful, non-null coach into a CoachClicked event
 * on the homepage fragment, converting it with AppEvent.toInstructor first. Any other UiResource
 * state, or a success carrying null, is ignored.
 */
package homepage;

import apis.UiResource;

import kotlinx.coroutines.flow.FlowCollector;

import app.event.CoachClicked;

import models.domain.home.Coach;

import kotlin.Unit;

import mapping.AppEvent;

import kotlin.coroutines.Continuation;

public final class CoachResultObserver implements FlowCollector<Object> {

    public final HomepageFragment homeFragment;

    public CoachResultObserver(HomepageFragment homepageFragment) {
        homeFragment = homepageFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value must be a UiResource; anything else fails with ClassCastException.
        UiResource resource = (UiResource) value;
        if (resource instanceof UiResource.Success) {
            Object data = ((UiResource.Success) resource).getData();
            int i = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
            HomepageFragment fragment = homeFragment;
            fragment.getClass();
            Coach coach = (Coach) data;
            if (coach != null) {
                fragment.emitEvent(new CoachClicked(AppEvent.toInstructor(coach)));
            }
        }
        // Returns Unit.INSTANCE straight away on every path, so emit never suspends the flow.
        return Unit.INSTANCE;
    }
}

/*
 * Collects UiResource values from a Kotlin flow and passes each one, with the fragment given at
 * construction, to LostMembershipNumberFragment.handleUiResource. Every branch of the nested
 * switches on which makes that same call, so the index does not change the outcome.
 */
package onboarding;

import apis.UiResource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceCallback implements FlowCollector {
    public final int which;
    public final LostMembershipNumberFragment fragment;

    public ResourceCallback(LostMembershipNumberFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Returning Unit rather than the suspension marker completes emit at once, so the
        // collector is ready for the next value.
        Unit unit = Unit.INSTANCE;
        LostMembershipNumberFragment fragment = this.fragment;
        int i = this.which;
        switch (i) {
            case 0:
                // The cast expects the flow to carry UiResource; any other element type throws
                // ClassCastException here.
                UiResource uiResource = (UiResource) obj;
                switch (i) {
                    case 0:
                        LostMembershipNumberFragment.handleUiResource(fragment, uiResource);
                        return unit;
                    default:
                        LostMembershipNumberFragment.handleUiResource(fragment, uiResource);
                        return unit;
                }
            default:
                UiResource uiResource2 = (UiResource) obj;
                switch (i) {
                    case 0:
                        LostMembershipNumberFragment.handleUiResource(fragment, uiResource2);
                        return unit;
                    default:
                        LostMembershipNumberFragment.handleUiResource(fragment, uiResource2);
                        return unit;
                }
        }
    }
}

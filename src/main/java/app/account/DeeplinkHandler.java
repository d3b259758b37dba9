/*
 * Reacts to each value a flow emits on behalf of an AccountHostFragment, with the branch fixed by
 * the caseIndex given to the constructor. Index 1 sends RefreshClicked to the profile handler, and
 * any other index except 0 sends DeclineClicked to the presenter; both of these then remove the
 * "deeplink" extra from the host activity's intent.
 */
package app.account;

import apis.UiResource;
import app.event.DeclineClicked;
import app.event.RefreshClicked;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import base.Navigator;

public final class DeeplinkHandler implements FlowCollector {
    public final int caseIndex;
    public final AccountHostFragment owner;

    public DeeplinkHandler(AccountHostFragment owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Index 0 ignores any value that is not UiResource.Success, and opens
                // MyAccountFragment only when a success value arrives.
                if (!(((UiResource) value) instanceof UiResource.Success)) {
                    return unit;
                }
                AccountVideoNavigator navigator = this.owner.presenter.activity;
                Navigator.navigateTo(navigator, new MyAccountFragment(), false, 2);
                return unit;
            case 1:
                this.owner.profileHandler.handleFirstEvent(RefreshClicked.INSTANCE);
                this.owner.requireActivity().getIntent().removeExtra("deeplink");
                return unit;
            default:
                this.owner.presenter.handleEvent(DeclineClicked.INSTANCE);
                this.owner.requireActivity().getIntent().removeExtra("deeplink");
                return unit;
        }
    }
}

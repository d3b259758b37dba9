/*
 * Callback that shows TimeLimitBottomSheet, tagged by its class name, on the handler's host child
 * fragment manager; HomeEventHandler runs it once a video watch limit is used up.
 */
package app.account.container;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui.videos2.TimeLimitBottomSheet;

public final class ShowCoachDialogAction extends Lambda implements Function0 {
    public final HomeEventHandler handler;

    public ShowCoachDialogAction(HomeEventHandler homeEventHandler) {
        super(0);
        this.handler = homeEventHandler;
    }

    @Override
    public final Object invoke() {
        FragmentNavigator navigator = this.handler.host;
        new TimeLimitBottomSheet().show(navigator.getFragmentManager(), TimeLimitBottomSheet.class.getName());
        return Unit.INSTANCE;
    }
}

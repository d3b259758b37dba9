package app.account.container;

import base.LambdaBase;

import core.Unit;

import lambdas.NoArgFunction;

import videodialogs.QuotaReachedDialog;

/**
 * Shows the quota-reached dialog in the host's child fragment manager, tagged with that dialog's
 * class name.
 */
public final class ShowCoachDialogAction extends LambdaBase implements NoArgFunction {
    public final HomeEventHandler handler;

    public ShowCoachDialogAction(HomeEventHandler homeEventHandler) {
        super(0);
        this.handler = homeEventHandler;
    }

    @Override
    public final Object invoke() {
        FragmentNavigator navigator = this.handler.host;
        new QuotaReachedDialog().show(navigator.getFragmentManager(), QuotaReachedDialog.class.getName());
        return Unit.INSTANCE;
    }
}

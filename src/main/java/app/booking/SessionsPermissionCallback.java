package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The answer to the location permission of the session list: kind 0 (granted) checks the
 * location settings and locates the user, any other kind loads the list without a location.
 */
public final class SessionsPermissionCallback implements Function0<Unit> {
    public final SessionsFragment fragment;
    public final int kind;

    public SessionsPermissionCallback(SessionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            fragment.checkLocationSettings3();
        } else {
            fragment.hideFindClubs();
        }
        return Unit.INSTANCE;
    }
}

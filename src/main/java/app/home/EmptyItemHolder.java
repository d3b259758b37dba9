package app.home;

import c2.d1_2;

/**
 * Row holder that carries no view; it passes null to its base.
 */
public final class EmptyItemHolder extends d1_2 {
    protected EmptyItemHolder() {
        super(null);
    }
}

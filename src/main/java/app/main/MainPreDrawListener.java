/*
 * Returns false from every pre-draw callback, which cancels that drawing pass for as long as it
 * stays registered.
 */
package app.main;

import android.view.ViewTreeObserver;

import fr.drameza.memberapp.MainActivity;

public final class MainPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public final boolean onPreDraw() {
        int i = MainActivity.DEFAULT_FLAGS;
        return false;
    }
}

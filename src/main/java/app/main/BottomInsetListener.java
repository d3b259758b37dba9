/*
 * Receives a bottom inset size and pads the wrapped view by it. While the inset is nonzero it
 * collapses the optional app bar, and it tells the optional callback whether an inset is present.
 * The kind field picks a switch branch in both methods, and both branches run identical steps.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomInsetListener extends Lambda implements Function1 {
    public final int kind;
    public final View view;
    public final AppBarLayout appBarLayout;
    public final Function1 callback;

    public BottomInsetListener(ViewGroup viewGroup, AppBarLayout appBarLayout, Function1 function1, int i) {
        super(1);
        this.kind = i;
        this.view = viewGroup;
        this.appBarLayout = appBarLayout;
        this.callback = function1;
    }

    // Pads the view by the bottom inset and collapses the app bar while the inset is present
    public final void applyBottomPadding(int i) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        AppBarLayout appBarLayout = this.appBarLayout;
        View view = this.view;
        boolean hasInset = false;
        switch (kind) {
            case 0:
                // Left, top and right padding are reset to 0 on every call; only the bottom
                // carries the inset, in pixels as setPadding takes them.
                view.setPadding(0, 0, 0, i);
                // Example: an inset of 48 pads 48, collapses the bar and reports true. An inset of
                // 0 clears the padding, expands the bar and reports false. A negative value also
                // counts as no inset.
                if (i > 0) {
                    hasInset = true;
                }
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(!hasInset);
                }
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(hasInset));
                }
                break;
            default:
                view.setPadding(0, 0, 0, i);
                if (i > 0) {
                    hasInset = true;
                }
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(!hasInset);
                }
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(hasInset));
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument must be a Number; its int value is used as the inset.
                applyBottomPadding(((Number) obj).intValue());
                return unit;
            default:
                applyBottomPadding(((Number) obj).intValue());
                return unit;
        }
    }
}

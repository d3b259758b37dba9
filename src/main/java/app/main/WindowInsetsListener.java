/*
 * Keeps a layout clear of the on-screen keyboard. Each inset change pads rootView's bottom by the
 * keyboard height. It also collapses or expands the app bar and tells callback whether the
 * keyboard is up.
 */
package app.main;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View rootView;
    public final AppBarLayout appBar;
    public final Function1 callback;

    /**
     * appBarLayout and function1Lambda may be null; their steps are then skipped.
     */
    public WindowInsetsListener(ViewGroup viewGroup, AppBarLayout appBarLayout, Function1 function1Lambda) {
        this.rootView = viewGroup;
        this.appBar = appBarLayout;
        this.callback = function1Lambda;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = BaseFragment.NONE;
        View view2 = this.rootView;
        Intrinsics.checkNotNullParameter(view2, "$rootView");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // Below API 30 nothing is adjusted.
        if (Build.VERSION.SDK_INT >= 30) {
            int i2 = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
            view2.setPadding(0, 0, 0, i2);
            // A 700 px keyboard gives padding 700, true to the callback and a collapsed app bar.
            // Once it closes, the result is 0 padding, false and an expanded bar.
            boolean z = i2 > 0;
            AppBarLayout appBarLayout = this.appBar;
            if (appBarLayout != null) {
                appBarLayout.setExpanded(!z);
            }
            Function1 function1Lambda = this.callback;
            if (function1Lambda != null) {
                function1Lambda.invoke(z);
            }
        }
        // Returned unconsumed so child views still receive the insets.
        return windowInsets;
    }
}

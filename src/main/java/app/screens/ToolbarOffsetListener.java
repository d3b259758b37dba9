/*
 * Reacts to AppBarLayout scrolling by switching the toolbar between two looks. When the bar is
 * fully collapsed it shows the given title and tints the navigation icon with the accent color.
 * Otherwise it shows an empty title and tints the icon with the s1 color. The fragment supplies
 * the context used to resolve the colors.
 */
package app.screens;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final String title;
    public final Toolbar toolbar;
    public final Fragment fragment;

    public ToolbarOffsetListener(final String title, final MaterialToolbar materialToolbar, final Fragment baseBottomSheet) {
        this.title = title;
        this.toolbar = materialToolbar;
        this.fragment = baseBottomSheet;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final int initFlag = BaseBottomSheet.INIT_FLAG;
        final Fragment baseBottomSheet = this.fragment;
        final Toolbar toolbar = this.toolbar;
        Intrinsics.checkNotNullParameter(toolbar, "$toolbar");
        Intrinsics.checkNotNullParameter(baseBottomSheet, "this$0");
        // For int values this means |offset| >= range; with a scroll range of 200, an offset of
        // -200 counts as collapsed (200 > 199) but -199 does not.
        final int collapsed = (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() - 1) ? 1 : 0;
        final String title = this.title;
        String str;
        int colorRes;
        if (collapsed != 0) {
            str = title;
            colorRes = R.color.accent;
        }
        else {
            colorRes = R.color.s1;
            // The title is cleared while the bar is expanded, so it appears only in the collapsed
            // state.
            str = "";
        }
        toolbar.setTitle((CharSequence)str);
        // requireContext throws IllegalStateException if the fragment is not attached, so offset
        // events must not arrive after it detaches.
        final int color = ContextCompat.getColor(baseBottomSheet.requireContext(), colorRes);
        final Drawable navigationIcon = toolbar.getNavigationIcon();
        // A toolbar without a navigation icon only gets the title change.
        if (navigationIcon != null) {
            navigationIcon.setTint(color);
        }
    }
}

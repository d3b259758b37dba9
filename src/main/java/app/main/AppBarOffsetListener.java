/*
 * Switches the toolbar between a collapsed look and an expanded look as the app bar scrolls. On
 * each offset change it decides whether the bar is fully collapsed. From that one flag it sets the
 * title and tints the navigation icon and the optional logo. It also updates the fragment's status
 * bar style and passes the flag to the optional callback.
 */
package app.main;

import android.graphics.drawable.Drawable;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import fr.metabolik.memberapp.R;
import kotlin.jvm.functions.Function1;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final String title;
    public final Toolbar toolbar;
    public final BaseFragment fragment;
    public final Function1 onVisibilityChanged;
    public final ImageButton logoButton;

    public AppBarOffsetListener(String str, MaterialToolbar materialToolbar, BaseFragment baseFragment, Function1 function1, ImageButton imageButton) {
        this.title = str;
        this.toolbar = materialToolbar;
        this.fragment = baseFragment;
        this.onVisibilityChanged = function1;
        this.logoButton = imageButton;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Toolbar toolbar = this.toolbar;
        BaseFragment baseFragment = this.fragment;
        // Offsets run from 0 toward minus the scroll range. With a range of 300, an offset of -300
        // gives 300 > 299, which counts as collapsed, while -299 does not. A range of 0 counts as
        // collapsed for any offset.
        boolean z = Math.abs(i) > appBarLayout.getTotalScrollRange() - 1;
        // Collapsed: show the title and tint the icons with the accent color
        String string = z ? this.title : "";
        int i3 = z ? R.color.accent : R.color.s1;
        toolbar.setTitle(string);
        // requireContext throws if the fragment is not attached, so the listener must not fire
        // after the fragment detaches.
        int color = ContextCompat.getColor(baseFragment.requireContext(), i3);
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(color);
        }
        // The logo button and the callback are optional; a null one is skipped.
        ImageView imageView = this.logoButton;
        if (imageView != null) {
            imageView.setColorFilter(color);
        }
        baseFragment.setLightStatusBar(z);
        Function1 function1 = this.onVisibilityChanged;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(z));
        }
    }
}

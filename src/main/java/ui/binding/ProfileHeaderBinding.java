/*
 * Holds the views of a FrameLayout-rooted header screen. Alongside two nested bindings,
 * GoalsBinding and VideoListItemBinding, it keeps an app bar with a collapsing toolbar, a page
 * header, a brand badge, a check box, a container and three buttons. Instances are built by a
 * caller that has already located every view.
 */
package ui.binding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.misc.PageHeader;
import common_ui.misc.brand_badge.BrandBadge;

public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    /**
     * Stored as a nested binding rather than a View, so its views are reached through that
     * binding's own fields.
     */
    public final GoalsBinding headerView;

    public final AppBarLayout appBar;

    public final BrandBadge brandBadge;

    public final VideoListItemBinding progressItem;

    public final CheckBox checkBox;

    public final FrameLayout container;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final PageHeader pageHeader;

    public final TextView titleText;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final MaterialToolbar toolbar;

    public final MaterialButton thirdButton;

    /**
     * The three MaterialButton parameters are not all adjacent: thirdButton comes last, after
     * toolbar. Only argument position decides which button each field holds, and nothing is
     * checked for null.
     */
    public ProfileHeaderBinding(FrameLayout rootView,
            GoalsBinding headerView, AppBarLayout appBar,
            BrandBadge brandBadge, VideoListItemBinding progressItem,
            CheckBox checkBox, FrameLayout container,
            MaterialButton firstButton, MaterialButton secondButton,
            PageHeader pageHeader, TextView titleText,
            CollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar,
            MaterialButton thirdButton) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.appBar = appBar;
        this.brandBadge = brandBadge;
        this.progressItem = progressItem;
        this.checkBox = checkBox;
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.pageHeader = pageHeader;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.thirdButton = thirdButton;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

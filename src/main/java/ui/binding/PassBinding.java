/*
 * Holds the views of a FrameLayout-rooted screen: a Pass component, title and subtitle texts, an
 * icon, a navigation bar, a close button and an action button. Callers construct it from views
 * they have already found.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import common_ui.android_views.LargeNavigationBar;
import common_ui.business_components.common.Pass;

public final class PassBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final MaterialButton actionButton;

    public final AppCompatImageView iconView;

    public final LargeNavigationBar navigationBar;

    public final AppCompatImageButton closeButton;

    public final Pass pass;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Fields are assigned as given, without null checks. titleText and subtitleText share the
     * TextView type, so their argument order must match the intended views.
     */
    public PassBinding(FrameLayout rootView, MaterialButton actionButton,
            AppCompatImageView iconView, LargeNavigationBar navigationBar,
            AppCompatImageButton closeButton, Pass pass,
            TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.navigationBar = navigationBar;
        this.closeButton = closeButton;
        this.pass = pass;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

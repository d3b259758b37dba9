package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.android_views.HighLightTextView;

/**
 * Fifteen final view references for a detail screen, assigned once in the constructor and never
 * reassigned.
 */
public final class DetailBinding implements viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView titleText;

    public final AppCompatImageView imageView;

    public final TextView subtitleText;

    public final LinearLayout contentLayout;

    public final HighLightTextView highlightText;

    public final TextView descriptionText;

    public final NestedScrollView scrollView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final TextView footerText;

    public final MaterialToolbar toolbar;

    public final TextView statusText;

    /**
     * Fourteen arguments follow the root: five TextViews, two MaterialButtons, two RecyclerViews
     * and two LinearLayouts counting the root. A swap within any of these groups compiles but
     * binds the wrong view. Values are stored as given, and none is null-checked.
     */
    public DetailBinding(LinearLayout rootView, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView titleText,
            AppCompatImageView imageView, TextView subtitleText,
            LinearLayout contentLayout, HighLightTextView highlightText,
            TextView descriptionText, NestedScrollView scrollView,
            RecyclerView firstList, RecyclerView secondList,
            TextView footerText, MaterialToolbar toolbar,
            TextView statusText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.highlightText = highlightText;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }
}

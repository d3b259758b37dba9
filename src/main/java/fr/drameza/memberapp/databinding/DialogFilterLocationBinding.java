/*
 * Binds the location filter to its toolbar, its tab row and its ViewPager2 page holder. inflate
 * creates the layout and passes it to bind, which resolves all three views before it builds the
 * object.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import fr.metabolik.memberapp.R;

/**
 * The views of the location filter (dialog_filter_location), in id order.
 */
public final class DialogFilterLocationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLocationFilter;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPagerLocation;

    public DialogFilterLocationBinding(LinearLayout rootView, TabLayout tabLocationFilter, MaterialToolbar toolbar,
            ViewPager2 viewPagerLocation) {
        this.rootView = rootView;
        this.tabLocationFilter = tabLocationFilter;
        this.toolbar = toolbar;
        this.viewPagerLocation = viewPagerLocation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFilterLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_filter_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All three views are looked up before any check runs, so each lookup happens even when an
     * earlier one has already failed.
     */
    public static DialogFilterLocationBinding bind(View rootView) {
        TabLayout tabLocationFilter = ViewBindings.findChildViewById(rootView, R.id.tab_location_filter);
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        ViewPager2 viewPagerLocation = ViewBindings.findChildViewById(rootView, R.id.view_pager_location);
        // This message names the layout but not the missing id, so the stack trace alone does not
        // show which of the three views was absent.
        if (tabLocationFilter == null || toolbar == null || viewPagerLocation == null) {
            throw new NullPointerException("Missing required view in dialog_filter_location");
        }
        return new DialogFilterLocationBinding((LinearLayout) rootView, tabLocationFilter, toolbar, viewPagerLocation);
    }
}

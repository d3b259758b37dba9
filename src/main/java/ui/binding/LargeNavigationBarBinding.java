package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import fr.metabolik.memberapp.R;

/**
 * View binding of large_navigation_bar, the children that LargeNavigationBar inflates into itself:
 * the toolbar, the large title and the step badge.
 */
public final class LargeNavigationBarBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final MaterialToolbar largeNavigationToolbar;
    public final TextView largeNavigationTitle;
    public final TextView badgeView;

    public LargeNavigationBarBinding(ViewGroup rootView, MaterialToolbar largeNavigationToolbar,
            TextView largeNavigationTitle, TextView badgeView) {
        this.rootView = rootView;
        this.largeNavigationToolbar = largeNavigationToolbar;
        this.largeNavigationTitle = largeNavigationTitle;
        this.badgeView = badgeView;
    }

    /**
     * The layout is a merge, so its views are added to the parent.
     */
    public static LargeNavigationBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.large_navigation_bar, parent);
        return new LargeNavigationBarBinding(parent, parent.findViewById(R.id.large_navigation_toolbar),
                parent.findViewById(R.id.large_navigation_title), parent.findViewById(R.id.badge_view));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

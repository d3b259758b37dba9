/*
 * Binds two views, a club RecyclerView and a loading LinearLayout, found under a root passed in by
 * the caller. There is no inflate; bind looks up both ids first, throws if either is null, and
 * keeps the root as a plain View without casting it.
 */
package fr.drameza.memberapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * The club list with its loading view, looked up inside the view that holds them.
 */
public final class ItemLayLoadingBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView recyclerClubs;
    public final LinearLayout viewLoadingClubs;

    public ItemLayLoadingBinding(View rootView, RecyclerView recyclerClubs, LinearLayout viewLoadingClubs) {
        this.rootView = rootView;
        this.recyclerClubs = recyclerClubs;
        this.viewLoadingClubs = viewLoadingClubs;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemLayLoadingBinding bind(View rootView) {
        RecyclerView recyclerClubs = ViewBindings.findChildViewById(rootView, R.id.recycler_clubs);
        LinearLayout viewLoadingClubs = ViewBindings.findChildViewById(rootView, R.id.view_loading_clubs);
        // Both lookups run before this check; when both are missing, recycler_clubs is named
        // because it is tested first.
        if (recyclerClubs == null || viewLoadingClubs == null) {
            int id = recyclerClubs == null ? R.id.recycler_clubs : R.id.view_loading_clubs;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is stored as given, so any View class is accepted as root.
        return new ItemLayLoadingBinding(rootView, recyclerClubs, viewLoadingClubs);
    }
}

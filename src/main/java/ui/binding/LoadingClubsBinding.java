/*
 * Finds the loading row under a given parent and exposes it both as the only field and as the
 * root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * The loading row shown while the favourite clubs are sorted by distance, found under a screen's
 * root.
 */
public final class LoadingClubsBinding implements ViewBinding {
    public final LinearLayoutCompat viewLoadingClubs;

    public LoadingClubsBinding(LinearLayoutCompat viewLoadingClubs) {
        this.viewLoadingClubs = viewLoadingClubs;
    }

    @Override
    public View getRoot() {
        return viewLoadingClubs;
    }

    public static LoadingClubsBinding bind(View parent) {
        // The search runs among parent's descendants; a missing row throws NullPointerException
        // naming view_loading_clubs.
        LinearLayoutCompat view = ViewBindings.findChildViewById(parent, R.id.view_loading_clubs);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.view_loading_clubs));
        }
        return new LoadingClubsBinding(view);
    }
}

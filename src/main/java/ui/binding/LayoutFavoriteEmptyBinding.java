/*
 * Finds the favourite-clubs empty-state block under a screen's root, then its add button inside
 * that block, and keeps both.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * The empty state of the favourite clubs (layout_favorite_empty), found under a screen's root.
 */
public final class LayoutFavoriteEmptyBinding implements ViewBinding {
    public final View rootView;
    public final MaterialButton addButton;

    public LayoutFavoriteEmptyBinding(View rootView, MaterialButton addButton) {
        this.rootView = rootView;
        this.addButton = addButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutFavoriteEmptyBinding bind(View parent) {
        // The lookup is two-level: first the block under parent, then the button under the block,
        // so a button with the same id elsewhere under parent is not picked up.
        View root = ViewBindings.findChildViewById(parent, R.id.layout_favorite_empty);
        // A missing block short-circuits to null, so the single check below covers both cases.
        MaterialButton addButton = root == null ? null : ViewBindings.findChildViewById(root, R.id.add_button);
        if (addButton == null) {
            // The message names the block when it was not found, and otherwise the button.
            throw new NullPointerException("Missing required view with ID: "
                    + parent.getResources().getResourceName(root == null ? R.id.layout_favorite_empty : R.id.add_button));
        }
        return new LayoutFavoriteEmptyBinding(root, addButton);
    }
}

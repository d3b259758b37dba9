/*
 * Wraps the small_toggle layout, whose root view is itself the toggle. inflate builds the view
 * tree and adds it to a parent only on request, then hands it to bind, which casts the root and
 * exposes it both as getRoot() and as toggletextButton.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common_ui.toggle_buttons.ToggleTextButton;

import fr.metabolik.memberapp.R;

/**
 * View binding of small_toggle, whose only view is the follow toggle button.
 */
public final class SmallToggleBinding implements ViewBinding {
    @NonNull
    private final ToggleTextButton rootView;
    public final ToggleTextButton toggletextButton;

    private SmallToggleBinding(ToggleTextButton rootView, ToggleTextButton toggletextButton) {
        this.rootView = rootView;
        this.toggletextButton = toggletextButton;
    }

    @Override
    @NonNull
    public ToggleTextButton getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallToggleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params without
        // attaching the view, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.small_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallToggleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // There is no child lookup because the root is the button, so a root of any other type
        // fails here with ClassCastException.
        ToggleTextButton toggletextButton = (ToggleTextButton) rootView;
        return new SmallToggleBinding(toggletextButton, toggletextButton);
    }
}

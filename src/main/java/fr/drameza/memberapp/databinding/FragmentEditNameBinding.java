/*
 * Holds direct references to the views of one screen layout, so callers reach them without
 * repeated lookups. bind takes an already-inflated root and casts it to FrameLayout. It looks up
 * three included sub-layouts by id, wrapping each through its own binding class's bind, and also
 * looks up two plain views; getRoot hands back that same root.
 */
package fr.drameza.memberapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.NameInputBinding;
import fr.metabolik.memberapp.R;

/**
 * Binding for fragment_edit_name: app bar, first and last name fields, confirm block.
 */
public final class FragmentEditNameBinding implements ViewBinding {
    public final FrameLayout root;
    public final ToolbarIncludeBinding appbar;
    public final NameInputBinding nameInput;
    public final ConfirmIncludeBinding layoutConfirm;
    public final View spaceTop;
    public final View spaceBottom;

    public FragmentEditNameBinding(FrameLayout root, ToolbarIncludeBinding appbar, NameInputBinding nameInput,
            ConfirmIncludeBinding layoutConfirm, View spaceTop, View spaceBottom) {
        this.root = root;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.appbar = appbar;
        this.nameInput = nameInput;
        this.layoutConfirm = layoutConfirm;
    }

    /**
     * The cast to FrameLayout throws ClassCastException if the passed view is of another type. The
     * lookups search from this view downward, so it must be the layout's top element, not a child.
     */
    public static FragmentEditNameBinding bind(View view) {
        return new FragmentEditNameBinding((FrameLayout) view, ToolbarIncludeBinding.bind(view.findViewById(R.id.appbar)),
                NameInputBinding.bind(view.findViewById(R.id.name_input)),
                ConfirmIncludeBinding.bind(view.findViewById(R.id.layout_confirm)),
                view.findViewById(R.id.space_top), view.findViewById(R.id.space_bottom));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

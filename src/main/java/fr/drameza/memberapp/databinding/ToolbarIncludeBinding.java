/*
 * Wraps an included app bar view: bind looks up the toolbar and the title below the given view and
 * keeps the view itself as the root.
 */
package fr.drameza.memberapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import fr.metabolik.memberapp.R;

/**
 * Binding for the included app bar (layout title_toolbar): its toolbar and title.
 */
public final class ToolbarIncludeBinding implements ViewBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final TextView title;

    public ToolbarIncludeBinding(View root, MaterialToolbar toolbar, TextView title) {
        this.root = root;
        this.toolbar = toolbar;
        this.title = title;
    }

    public static ToolbarIncludeBinding bind(View view) {
        // No lookup is checked, so a missing toolbar or title leaves its field null instead of
        // throwing.
        return new ToolbarIncludeBinding(view, ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.title));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

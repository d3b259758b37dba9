/*
 * Binds the birthday edit screen: an included app bar, an included date picker and a confirm block
 * with its confirm and cancel buttons. inflate is the only builder shown: it creates the layout
 * and wires each part in a single constructor call.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.SelectDateBinding;
import com.google.android.material.button.MaterialButton;
import common_ui.buttons.LoadingButton;
import fr.metabolik.memberapp.R;

/**
 * Binding for fragment_edit_birthday: app bar, birthday field, confirm and cancel buttons.
 */
public final class FragmentEditBirthdayBinding implements ViewBinding {
    public final FrameLayout root;
    public final ToolbarIncludeBinding appbar;
    public final SelectDateBinding layoutSelectDate;
    public final LayoutConfirm layoutConfirm;

    /** The confirm block of this screen. */
    public static final class LayoutConfirm {
        public final LoadingButton btnConfirm;
        public final MaterialButton btnCancel;

        public LayoutConfirm(LoadingButton btnConfirm, MaterialButton btnCancel) {
            this.btnConfirm = btnConfirm;
            this.btnCancel = btnCancel;
        }
    }

    public FragmentEditBirthdayBinding(FrameLayout root, ToolbarIncludeBinding appbar, SelectDateBinding layoutSelectDate,
            LayoutConfirm layoutConfirm) {
        this.root = root;
        this.appbar = appbar;
        this.layoutSelectDate = layoutSelectDate;
        this.layoutConfirm = layoutConfirm;
    }

    /**
     * attachToParent true requires a non-null parent. The view is inflated unattached so that what
     * the part lookups search is the screen's own root.
     */
    public static FragmentEditBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_edit_birthday, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // btn_confirm and btn_cancel are searched from the screen root, not from a confirm
        // container. findViewById returns the first view in the tree with each id.
        return new FragmentEditBirthdayBinding((FrameLayout) view, ToolbarIncludeBinding.bind(view.findViewById(R.id.appbar)),
                SelectDateBinding.bind(view.findViewById(R.id.layout_select_date)),
                new LayoutConfirm(view.findViewById(R.id.btn_confirm), view.findViewById(R.id.btn_cancel)));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

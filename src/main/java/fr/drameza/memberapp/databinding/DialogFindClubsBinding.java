/*
 * Binds the find-clubs sheet: a toolbar, a search field with its input layout, a location text and
 * a progress bar. inflate creates the layout and hands it to bind. bind resolves each view through
 * find, which throws on the first missing id, and then passes them to the constructor.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.metabolik.memberapp.R;

/**
 * The views of the find-clubs sheet (dialog_find_clubs), in id order.
 */
public final class DialogFindClubsBinding implements ViewBinding {
    public final TextInputEditText edtSearchClub;
    public final TextInputLayout inputLayoutSearchClub;
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView viewLookLocation;
    public final ProgressBar viewProgressBar;

    /**
     * The root comes in as root and is stored as rootView. The other arguments follow the field
     * order, which is not the order the constructor stores them in.
     */
    public DialogFindClubsBinding(LinearLayout root, TextInputEditText edtSearchClub, TextInputLayout inputLayoutSearchClub,
            MaterialToolbar toolbar, TextView viewLookLocation, ProgressBar viewProgressBar) {
        this.edtSearchClub = edtSearchClub;
        this.inputLayoutSearchClub = inputLayoutSearchClub;
        this.rootView = root;
        this.toolbar = toolbar;
        this.viewLookLocation = viewLookLocation;
        this.viewProgressBar = viewProgressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent. The layout is inflated without attaching so
     * that the returned view is its own root.
     */
    public static DialogFindClubsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_find_clubs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view typed as the caller expects. A view of a different class under the id gives
     * a ClassCastException at the call site.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    public static DialogFindClubsBinding bind(View rootView) {
        // The arguments are evaluated left to right, so edt_search_club is checked first and
        // view_progress_bar last. The exception names the first of these that is missing.
        return new DialogFindClubsBinding((LinearLayout) rootView,
                find(rootView, R.id.edt_search_club),
                find(rootView, R.id.input_layout_search_club),
                find(rootView, R.id.toolbar),
                find(rootView, R.id.view_look_location),
                find(rootView, R.id.view_progress_bar));
    }
}

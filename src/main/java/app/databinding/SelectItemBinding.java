/*
 * Wraps an inflated multiple-choice block in typed fields. bind casts the given view to the root
 * LinearLayout, looks up the title, subtitle and list children by id, and passes all four to the
 * constructor. getRoot returns that same root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import fr.metabolik.memberapp.R;

/**
 * The multiple-choice block of the goal and activity steps: title, subtitle and the choices.
 */
public final class SelectItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtTitle;
    public final TextView txtSubTitle;
    public final RecyclerView recyclerView;

    public SelectItemBinding(LinearLayout rootView, TextView txtTitle, TextView txtSubTitle, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.txtSubTitle = txtSubTitle;
        this.recyclerView = recyclerView;
    }

    public static SelectItemBinding bind(View view) {
        // A root view that is not a LinearLayout throws ClassCastException here.
        LinearLayout rootView = (LinearLayout) view;
        // An id missing from the layout leaves its field null, since bind checks none of the
        // lookups.
        TextView txtTitle = rootView.findViewById(R.id.txt_title);
        TextView txtSubTitle = rootView.findViewById(R.id.txt_sub_title);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        return new SelectItemBinding(rootView, txtTitle, txtSubTitle, recyclerView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

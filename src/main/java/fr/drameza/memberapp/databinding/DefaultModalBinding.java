/*
 * Binds the in-app message dialog layout, all under a NestedScrollView root. It holds a close
 * button, a prime tag badge, title and intro texts, a RecyclerView of items, and an action block
 * with a title, a subtitle and a button. bind looks up the nine children from one id array and
 * hands the found views to the constructor as an array.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import common_ui.business_components.booking.TagBadgePrime;
import fr.metabolik.memberapp.R;

/**
 * View binding of default_modal: the in-app message dialog.
 */
public final class DefaultModalBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    public final ImageButton btnClose;
    public final TagBadgePrime tagPrime;
    public final TextView tvTitle;
    public final TextView tvIntroContent;
    public final TextView tvIntroList;
    public final RecyclerView rcvItems;
    public final TextView tvActionTitle;
    public final TextView tvActionSubtitle;
    public final MaterialButton btnAction;

    /**
     * v must hold the views in the order of the ids array in bind: index 0 is btn_close, 5 is
     * rcv_items and 8 is btn_action. Reordering only one side makes these casts throw
     * ClassCastException or binds the wrong view.
     */
    private DefaultModalBinding(NestedScrollView rootView, View[] v) {
        this.rootView = rootView;
        this.btnClose = (ImageButton) v[0];
        this.tagPrime = (TagBadgePrime) v[1];
        this.tvTitle = (TextView) v[2];
        this.tvIntroContent = (TextView) v[3];
        this.tvIntroList = (TextView) v[4];
        this.rcvItems = (RecyclerView) v[5];
        this.tvActionTitle = (TextView) v[6];
        this.tvActionSubtitle = (TextView) v[7];
        this.btnAction = (MaterialButton) v[8];
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultModalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.default_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultModalBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.btn_close, R.id.tag_prime, R.id.tv_title, R.id.tv_intro_content, R.id.tv_intro_list,
                R.id.rcv_items, R.id.tv_action_title, R.id.tv_action_subtitle, R.id.btn_action};
        View[] views = new View[ids.length];
        // Stops at the first id with no view below the root; e.g. if tv_title and btn_action are
        // both missing, the exception names only tv_title, the third id.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new DefaultModalBinding((NestedScrollView) rootView, views);
    }
}

/*
 * Holds the two views of the lost-membership-number-sent layout, a description text and a return
 * button, under the LinearLayout that getRoot returns. inflate creates the tree and passes it to
 * bind. bind nests the second lookup inside the first success check, so any failure drops to one
 * shared throw.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_lost_membership_number_sent: the sent message and the return button.
 */
public final class FragmentLostMembershipNumberSentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final TextView sentMembershipNumberDescription;
    public final MaterialButton btnReturn;

    private FragmentLostMembershipNumberSentBinding(LinearLayout rootView, TextView sentMembershipNumberDescription,
            MaterialButton btnReturn) {
        this.rootView = rootView;
        this.sentMembershipNumberDescription = sentMembershipNumberDescription;
        this.btnReturn = btnReturn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLostMembershipNumberSentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lost_membership_number_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLostMembershipNumberSentBinding bind(@NonNull View rootView) {
        // id starts at the description's id and is advanced only after that view is found, so at
        // the throw it names whichever lookup failed.
        int id = R.id.sent_membership_number_description;
        TextView sentMembershipNumberDescription = ViewBindings.findChildViewById(rootView, id);
        if (sentMembershipNumberDescription != null) {
            id = R.id.btn_return;
            MaterialButton btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn != null) {
                // Reached only when both lookups returned non-null views.
                return new FragmentLostMembershipNumberSentBinding((LinearLayout) rootView,
                        sentMembershipNumberDescription, btnReturn);
            }
        }
        // Example: if the description exists but btn_return does not, id is R.id.btn_return and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

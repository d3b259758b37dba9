/*
 * Gives the suspension status screen typed access to its toolbar, state icon, four texts and three
 * buttons under a linear root. inflate inflates the layout unattached, adds it to the parent if
 * asked, and passes it to bind. bind resolves every child through find, which throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so
 * instances come only from bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_suspend_subscription (the suspension status screen).
 */
public final class FragmentSuspendSubscriptionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageView icState;
    public final TextView tvNotify;
    public final TextView tvTitleReason;
    public final TextView tvContentReason;
    public final TextView tvQuestionSuspend;
    public final MaterialButton btnSuspend;
    public final MaterialButton btnCancelSuspension;
    public final MaterialButton btnContact;

    private FragmentSuspendSubscriptionBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView icState, TextView tvNotify, TextView tvTitleReason, TextView tvContentReason, TextView tvQuestionSuspend, MaterialButton btnSuspend, MaterialButton btnCancelSuspension, MaterialButton btnContact) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.icState = icState;
        this.tvNotify = tvNotify;
        this.tvTitleReason = tvTitleReason;
        this.tvContentReason = tvContentReason;
        this.tvQuestionSuspend = tvQuestionSuspend;
        this.btnSuspend = btnSuspend;
        this.btnCancelSuspension = btnCancelSuspension;
        this.btnContact = btnContact;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    public static FragmentSuspendSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false gives the root layout params suited to the
        // parent without attaching it yet.
        View root = inflater.inflate(R.layout.fragment_suspend_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs first, then the find calls left to right, so the error names the earliest
     * missing view in this order: toolbar, ic_state, tv_notify and so on.
     */
    public static FragmentSuspendSubscriptionBinding bind(View rootView) {
        return new FragmentSuspendSubscriptionBinding((LinearLayout) rootView,
                find(rootView, R.id.toolbar), find(rootView, R.id.ic_state), find(rootView, R.id.tv_notify),
                find(rootView, R.id.tv_title_reason), find(rootView, R.id.tv_content_reason),
                find(rootView, R.id.tv_question_suspend), find(rootView, R.id.btn_suspend),
                find(rootView, R.id.btn_cancel_suspension), find(rootView, R.id.btn_contact));
    }

    /**
     * Generic, so each call returns the type its constructor slot expects; a view of another class
     * fails with ClassCastException at the call site.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}

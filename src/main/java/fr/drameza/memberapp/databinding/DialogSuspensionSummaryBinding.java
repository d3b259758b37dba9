/*
 * Binds the suspension summary dialog: its toolbar, three text lines, an edit button and a cancel
 * text. inflate creates the layout, with or without a parent, and passes it to bind. bind checks
 * each view right after looking it up and uses missing to build the exception that names the
 * absent id.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of dialog_suspension_summary.
 */
public final class DialogSuspensionSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvSuspensionPeriod;
    public final TextView tvSuspensionReason;
    public final TextView tvCreatedAt;
    public final MaterialButton btnEditRequest;
    public final TextView tvCancel;

    private DialogSuspensionSummaryBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView tvSuspensionPeriod, TextView tvSuspensionReason, TextView tvCreatedAt, MaterialButton btnEditRequest, TextView tvCancel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvSuspensionPeriod = tvSuspensionPeriod;
        this.tvSuspensionReason = tvSuspensionReason;
        this.tvCreatedAt = tvCreatedAt;
        this.btnEditRequest = btnEditRequest;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated unattached so the returned view is its own root. It is added to
     * parent only when asked, and parent must then be non-null.
     */
    public static DialogSuspensionSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_suspension_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a null parent and no attaching, the inflated root gets no layout params from a
     * container; addView is never reached, so the null parent is not dereferenced.
     */
    public static DialogSuspensionSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each view is checked as soon as it is found, so lookups stop at the first missing one. For
     * example, with no tv_created_at, neither btn_edit_request nor tv_cancel is searched.
     */
    public static DialogSuspensionSummaryBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missing(rootView, R.id.toolbar);
        TextView tvSuspensionPeriod = ViewBindings.findChildViewById(rootView, R.id.tv_suspension_period);
        if (tvSuspensionPeriod == null) throw missing(rootView, R.id.tv_suspension_period);
        TextView tvSuspensionReason = ViewBindings.findChildViewById(rootView, R.id.tv_suspension_reason);
        if (tvSuspensionReason == null) throw missing(rootView, R.id.tv_suspension_reason);
        TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, R.id.tv_created_at);
        if (tvCreatedAt == null) throw missing(rootView, R.id.tv_created_at);
        MaterialButton btnEditRequest = ViewBindings.findChildViewById(rootView, R.id.btn_edit_request);
        if (btnEditRequest == null) throw missing(rootView, R.id.btn_edit_request);
        TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
        if (tvCancel == null) throw missing(rootView, R.id.tv_cancel);
        // The (LinearLayout) cast throws a ClassCastException if the dialog's top view is of
        // another class.
        return new DialogSuspensionSummaryBinding((LinearLayout) rootView, toolbar, tvSuspensionPeriod, tvSuspensionReason, tvCreatedAt, btnEditRequest, tvCancel);
    }

    /**
     * Returns the exception instead of throwing it, so each check in bind reads as a single
     * guarded throw statement.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

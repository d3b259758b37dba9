/*
 * Binds fragment_setting: a toolbar, six text items, a disconnect button and a build-info text,
 * all children of a LinearLayout root. inflate builds the layout, attaches it only through
 * addView, and passes the root to bind. bind finds each view in order, throws at the first one
 * missing, and otherwise casts the root and hands every view to the private constructor. Only the
 * three-argument inflate exists, so callers without a parent pass null and false.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_setting.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The annotation documents that getRoot never returns null; bind reaches the constructor only
     * with a non-null root.
     */
    @NonNull
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView itemModifyInfo;
    public final TextView itemModifyMemberNumber;
    public final TextView itemNotification;
    public final TextView itemTermOfService;
    public final TextView itemPrivacyPolicy;
    public final TextView itemAskedQuestion;
    public final MaterialButton btnDisconnect;
    public final TextView tvBuildInfo;

    /**
     * Private, so instances come only from bind once all nine children are found.
     */
    private FragmentSettingBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView itemModifyInfo, TextView itemModifyMemberNumber, TextView itemNotification, TextView itemTermOfService, TextView itemPrivacyPolicy, TextView itemAskedQuestion, MaterialButton btnDisconnect, TextView tvBuildInfo) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.itemModifyInfo = itemModifyInfo;
        this.itemModifyMemberNumber = itemModifyMemberNumber;
        this.itemNotification = itemNotification;
        this.itemTermOfService = itemTermOfService;
        this.itemPrivacyPolicy = itemPrivacyPolicy;
        this.itemAskedQuestion = itemAskedQuestion;
        this.btnDisconnect = btnDisconnect;
        this.tvBuildInfo = tvBuildInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate is always told not to attach, leaving parent to supply layout parameters only; when
     * attachToParent is true, parent must not be null or addView fails.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        int id = 0;
        // id is reassigned before each lookup, so the exception always names the view just
        // searched; for example, a missing btn_disconnect throws after seven successful lookups,
        // before tv_build_info is searched.
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.item_modify_info;
        TextView itemModifyInfo = ViewBindings.findChildViewById(rootView, id);
        if (itemModifyInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.item_modify_member_number;
        TextView itemModifyMemberNumber = ViewBindings.findChildViewById(rootView, id);
        if (itemModifyMemberNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.item_notification;
        TextView itemNotification = ViewBindings.findChildViewById(rootView, id);
        if (itemNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.item_term_of_service;
        TextView itemTermOfService = ViewBindings.findChildViewById(rootView, id);
        if (itemTermOfService == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.item_privacy_policy;
        TextView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (itemPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.item_asked_question;
        TextView itemAskedQuestion = ViewBindings.findChildViewById(rootView, id);
        if (itemAskedQuestion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_disconnect;
        MaterialButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
        if (btnDisconnect == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_build_info;
        TextView tvBuildInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvBuildInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting here means a root of any other class fails only after every child lookup has
        // passed.
        return new FragmentSettingBinding((LinearLayout) rootView, toolbar, itemModifyInfo, itemModifyMemberNumber, itemNotification, itemTermOfService, itemPrivacyPolicy, itemAskedQuestion, btnDisconnect, tvBuildInfo);
    }
}

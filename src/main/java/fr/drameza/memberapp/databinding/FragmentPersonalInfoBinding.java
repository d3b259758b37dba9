/*
 * Wraps the fragment_personal_info layout so code reaches its toolbar, avatar, table fields,
 * divider and delete-profile button through typed fields instead of repeated id lookups. A binding
 * is built in one of two ways: inflate creates the layout and passes its root to bind, or bind is
 * called directly on a root that already exists. bind looks up each required view by id and throws
 * through missing at the first one not found. Only after all of them are found does it call the
 * private constructor, so every field of a built binding is non-null.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import common_ui.business_components.common.avatar.Avatar;
import common_ui.tables.TableField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_personal_info.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
    /**
     * The layout's root, typed as LinearLayout because bind casts the given root to that class;
     * getRoot returns it unchanged.
     */
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final Avatar avatar;
    public final TextView avatarTitle;
    public final TableField viewName;
    public final TableField viewBirthDay;
    public final TableField viewTelephone;
    public final TableField viewGender;
    public final TableField viewCreateAccountGuest;
    public final TableField viewConnect;
    public final View personalInfoCredentialsDivider;
    public final TableField viewMail;
    public final TableField viewPass;
    public final MaterialButton btnDeleteProfile;

    /**
     * Private, so the only way in is through bind, after every view has been found and checked.
     */
    private FragmentPersonalInfoBinding(LinearLayout rootView, MaterialToolbar toolbar, Avatar avatar, TextView avatarTitle, TableField viewName, TableField viewBirthDay, TableField viewTelephone, TableField viewGender, TableField viewCreateAccountGuest, TableField viewConnect, View personalInfoCredentialsDivider, TableField viewMail, TableField viewPass, MaterialButton btnDeleteProfile) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.avatar = avatar;
        this.avatarTitle = avatarTitle;
        this.viewName = viewName;
        this.viewBirthDay = viewBirthDay;
        this.viewTelephone = viewTelephone;
        this.viewGender = viewGender;
        this.viewCreateAccountGuest = viewCreateAccountGuest;
        this.viewConnect = viewConnect;
        this.personalInfoCredentialsDivider = personalInfoCredentialsDivider;
        this.viewMail = viewMail;
        this.viewPass = viewPass;
        this.btnDeleteProfile = btnDeleteProfile;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater always gets false, so parent only supplies layout parameters for the root and
     * the actual attach is done by addView. When attachToParent is true, parent must be non-null.
     */
    public static FragmentPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No parent is given, so the root is not attached and gets no layout parameters from a
     * container; the caller places it in a hierarchy.
     */
    public static FragmentPersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each view is looked up under rootView and checked before the next lookup, so the message
     * names the first missing id in field order; for example, if view_gender is absent, the six
     * lookups after it never run. Each lookup result is assigned to the declared class, so a view
     * of another class fails with ClassCastException rather than a null.
     */
    public static FragmentPersonalInfoBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missing(rootView, R.id.toolbar);
        Avatar avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar == null) throw missing(rootView, R.id.avatar);
        TextView avatarTitle = ViewBindings.findChildViewById(rootView, R.id.avatar_title);
        if (avatarTitle == null) throw missing(rootView, R.id.avatar_title);
        TableField viewName = ViewBindings.findChildViewById(rootView, R.id.view_name);
        if (viewName == null) throw missing(rootView, R.id.view_name);
        TableField viewBirthDay = ViewBindings.findChildViewById(rootView, R.id.view_birth_day);
        if (viewBirthDay == null) throw missing(rootView, R.id.view_birth_day);
        TableField viewTelephone = ViewBindings.findChildViewById(rootView, R.id.view_telephone);
        if (viewTelephone == null) throw missing(rootView, R.id.view_telephone);
        TableField viewGender = ViewBindings.findChildViewById(rootView, R.id.view_gender);
        if (viewGender == null) throw missing(rootView, R.id.view_gender);
        TableField viewCreateAccountGuest = ViewBindings.findChildViewById(rootView, R.id.view_create_account_guest);
        if (viewCreateAccountGuest == null) throw missing(rootView, R.id.view_create_account_guest);
        TableField viewConnect = ViewBindings.findChildViewById(rootView, R.id.view_connect);
        if (viewConnect == null) throw missing(rootView, R.id.view_connect);
        View personalInfoCredentialsDivider = ViewBindings.findChildViewById(rootView, R.id.personal_info_credentials_divider);
        if (personalInfoCredentialsDivider == null) throw missing(rootView, R.id.personal_info_credentials_divider);
        TableField viewMail = ViewBindings.findChildViewById(rootView, R.id.view_mail);
        if (viewMail == null) throw missing(rootView, R.id.view_mail);
        TableField viewPass = ViewBindings.findChildViewById(rootView, R.id.view_pass);
        if (viewPass == null) throw missing(rootView, R.id.view_pass);
        MaterialButton btnDeleteProfile = ViewBindings.findChildViewById(rootView, R.id.btn_delete_profile);
        if (btnDeleteProfile == null) throw missing(rootView, R.id.btn_delete_profile);
        // rootView must be a LinearLayout; any other root fails this cast even after all thirteen
        // lookups succeeded.
        return new FragmentPersonalInfoBinding((LinearLayout) rootView, toolbar, avatar, avatarTitle, viewName, viewBirthDay, viewTelephone, viewGender, viewCreateAccountGuest, viewConnect, personalInfoCredentialsDivider, viewMail, viewPass, btnDeleteProfile);
    }

    /**
     * Returns the exception instead of throwing it, so each check reads as throw missing(...); the
     * message carries the full name from getResourceName, in package:type/entry form, for example
     * ending in id/view_mail.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

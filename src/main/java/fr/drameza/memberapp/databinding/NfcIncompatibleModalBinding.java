/*
 * Binds nfc_incompatible_modal, a LinearLayout holding a toolbar, a placeholder and a button.
 * inflate builds the layout detached, adds it to parent on request, and passes the root to bind.
 * bind nests each lookup inside the success of the previous one and reaches a single shared throw
 * on any failure.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.placeholder.MobilePlaceHolder;
import fr.metabolik.memberapp.R;

/**
 * View binding of nfc_incompatible_modal: the toolbar, the warning placeholder and the understood
 * button.
 */
public final class NfcIncompatibleModalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final MobilePlaceHolder mobilePlaceholder;
    public final MaterialButton btnUnderstood;

    private NfcIncompatibleModalBinding(LinearLayout rootView, Toolbar toolbar, MobilePlaceHolder mobilePlaceholder,
            MaterialButton btnUnderstood) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mobilePlaceholder = mobilePlaceholder;
        this.btnUnderstood = btnUnderstood;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater never attaches; addView does it afterwards, so parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static NfcIncompatibleModalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nfc_incompatible_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NfcIncompatibleModalBinding bind(@NonNull View rootView) {
        // id always holds the last id searched, so after any failed lookup it is the one to
        // report; for example, toolbar found and placeholder missing leaves id at
        // mobile_placeholder.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.mobile_placeholder;
            MobilePlaceHolder mobilePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mobilePlaceholder != null) {
                id = R.id.btn_understood;
                MaterialButton btnUnderstood = ViewBindings.findChildViewById(rootView, id);
                if (btnUnderstood != null) {
                    // Reached only when all three views are non-null; the root must be a
                    // LinearLayout for the cast to pass.
                    return new NfcIncompatibleModalBinding((LinearLayout) rootView, toolbar, mobilePlaceholder,
                            btnUnderstood);
                }
            }
        }
        // Every failed branch falls through to here, naming the id left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

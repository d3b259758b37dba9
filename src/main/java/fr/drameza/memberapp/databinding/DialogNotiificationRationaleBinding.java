/*
 * Binds the notification-rationale dialog's title, text and two buttons, and offers no inflate
 * method, so bind on an existing view is the only way to build it. Each lookup sits inside the
 * check of the one before, so at most one missing view is ever reported.
 */
package fr.drameza.memberapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fr.metabolik.memberapp.R;

/**
 * View binding of dialog_notiification_rationale: title, text and the two buttons.
 */
public final class DialogNotiificationRationaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvContent;
    public final MaterialButton btnRequestPermission;
    public final MaterialButton btnNotNow;

    /**
     * Private, so instances come only from bind, after all four views are known to be non-null.
     */
    private DialogNotiificationRationaleBinding(LinearLayout rootView, MaterialTextView tvTitle,
            MaterialTextView tvContent, MaterialButton btnRequestPermission, MaterialButton btnNotNow) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnRequestPermission = btnRequestPermission;
        this.btnNotNow = btnNotNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotiificationRationaleBinding bind(@NonNull View rootView) {
        // id always holds the most recently tried id. When a lookup fails, control drops out of
        // the nested ifs with id still naming that view, and the shared throw below reports it.
        int id = R.id.tv_title;
        MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            id = R.id.tv_content;
            MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.btn_request_permission;
                MaterialButton btnRequestPermission = ViewBindings.findChildViewById(rootView, id);
                if (btnRequestPermission != null) {
                    id = R.id.btn_not_now;
                    MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
                    if (btnNotNow != null) {
                        return new DialogNotiificationRationaleBinding((LinearLayout) rootView, tvTitle, tvContent,
                                btnRequestPermission, btnNotNow);
                    }
                }
            }
        }
        // Reached only when a lookup has returned null. For example, if tv_title and tv_content
        // exist but btn_request_permission does not, id still holds R.id.btn_request_permission,
        // and that is the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

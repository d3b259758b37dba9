/*
 * Binds the welcome dialog for non-certified members to its two text lines and its close button,
 * with bind as the only way to build it. Lookups are nested, and a shared throw at the end names
 * the first view that was not found.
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
 * View binding of dialog_welcome_member_non_certified: the two allowance lines and the close button.
 */
public final class DialogWelcomeMemberNonCertifiedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final MaterialTextView tvMinutesOfVideo;
    public final MaterialTextView tvSmallGroup;
    public final MaterialButton btnClose;

    private DialogWelcomeMemberNonCertifiedBinding(LinearLayout rootView, MaterialTextView tvMinutesOfVideo,
            MaterialTextView tvSmallGroup, MaterialButton btnClose) {
        this.rootView = rootView;
        this.tvMinutesOfVideo = tvMinutesOfVideo;
        this.tvSmallGroup = tvSmallGroup;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The order of the lookups (tv_minutes_of_video, tv_small_group, then btn_close) decides which
     * id is reported when more than one view is absent.
     */
    @NonNull
    public static DialogWelcomeMemberNonCertifiedBinding bind(@NonNull View rootView) {
        int id = R.id.tv_minutes_of_video;
        MaterialTextView tvMinutesOfVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvMinutesOfVideo != null) {
            id = R.id.tv_small_group;
            MaterialTextView tvSmallGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallGroup != null) {
                id = R.id.btn_close;
                MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
                if (btnClose != null) {
                    return new DialogWelcomeMemberNonCertifiedBinding((LinearLayout) rootView, tvMinutesOfVideo,
                            tvSmallGroup, btnClose);
                }
            }
        }
        // id still holds the id of the failed lookup. For example, if only btn_close is absent,
        // the message names btn_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

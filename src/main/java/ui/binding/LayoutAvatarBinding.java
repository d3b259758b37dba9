/*
 * Wraps the avatar picture and its change button found under a given root; it keeps no root
 * reference and has no getRoot.
 */
package ui.binding;

import android.view.View;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import common_ui.business_components.common.avatar.Avatar;
import fr.metabolik.memberapp.R;

/**
 * The avatar block of the personal info screen: the picture and the text that offers to change it.
 */
public final class LayoutAvatarBinding {
    public final Avatar avatar;
    public final MaterialButton title;

    public LayoutAvatarBinding(Avatar avatar, MaterialButton title) {
        this.avatar = avatar;
        this.title = title;
    }

    public static LayoutAvatarBinding bind(View rootView) {
        Avatar avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        MaterialButton title = ViewBindings.findChildViewById(rootView, R.id.avatar_title);
        // Both lookups run before the check; when both views are missing, the message names avatar
        // because it is tested first.
        if (avatar == null || title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(avatar == null ? R.id.avatar : R.id.avatar_title)));
        }
        return new LayoutAvatarBinding(avatar, title);
    }
}

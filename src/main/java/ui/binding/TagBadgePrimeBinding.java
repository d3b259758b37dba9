/*
 * Wraps an already inflated tag_badge_prime view, and its icon is checked in bind before the
 * binding is built. Instances come only from bind because the constructor is private.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * Binding of tag_badge_prime: the prime badge and its icon.
 */
public final class TagBadgePrimeBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;

    private TagBadgePrimeBinding(LinearLayout root, AppCompatImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * When no icon is found, this throws with the resource name of R.id.icon, so a built binding
     * never holds a null icon. The root must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static TagBadgePrimeBinding bind(View root) {
        AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.icon));
        }
        return new TagBadgePrimeBinding((LinearLayout) root, icon);
    }
}

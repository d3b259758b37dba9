/*
 * Binds the pass card: the block shown with a virtual pass, the block shown without one, and the
 * first-name text. bind looks the three views up in order, tracking the current id, and on the
 * first miss throws a NullPointerException naming it. The root is kept as a plain View, so no root
 * cast can fail here.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of pass, the card of common_ui.business_components.common.Pass: the virtual pass
 * with the first name, or the card shown without a virtual pass.
 */
public final class PassCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final LinearLayout hasVirtualPassCard;
    public final LinearLayout hasNoVirtualPassCard;
    public final TextView tvFirstName;

    private PassCardBinding(View rootView, LinearLayout hasVirtualPassCard, LinearLayout hasNoVirtualPassCard,
            TextView tvFirstName) {
        this.rootView = rootView;
        this.hasVirtualPassCard = hasVirtualPassCard;
        this.hasNoVirtualPassCard = hasNoVirtualPassCard;
        this.tvFirstName = tvFirstName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PassCardBinding bind(@NonNull View rootView) {
        // id always names the view checked last, which is the one reported when a lookup returns
        // null.
        int id = R.id.has_virtual_pass_card;
        LinearLayout hasVirtualPassCard = ViewBindings.findChildViewById(rootView, id);
        if (hasVirtualPassCard != null) {
            id = R.id.has_no_virtual_pass_card;
            LinearLayout hasNoVirtualPassCard = ViewBindings.findChildViewById(rootView, id);
            if (hasNoVirtualPassCard != null) {
                id = R.id.tv_first_name;
                TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
                if (tvFirstName != null) {
                    return new PassCardBinding(rootView, hasVirtualPassCard, hasNoVirtualPassCard, tvFirstName);
                }
            }
        }
        // Reached only when one of the three lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

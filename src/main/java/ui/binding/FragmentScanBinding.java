/*
 * Binds the scan screen's linear root to its eight child views through the static bind, which
 * checks them one by one in a fixed order. The local id holds the id being checked, so when a
 * lookup fails, control falls out of the nested ifs to the end and the exception names that id.
 * The constructor is private, so bind is the only way to get an instance.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_scan: toolbar, scanDescription, scanAnimation, nfcWarningContainer, nfcWarningText, enterMembershipNumber, divider, notAMember.
 */
public final class FragmentScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView scanDescription;
    public final LottieAnimationView scanAnimation;
    public final LinearLayout nfcWarningContainer;
    public final TextView nfcWarningText;
    public final MaterialButton enterMembershipNumber;
    public final View divider;
    public final MaterialButton notAMember;

    private FragmentScanBinding(LinearLayout rootView, Toolbar toolbar, TextView scanDescription, LottieAnimationView scanAnimation, LinearLayout nfcWarningContainer, TextView nfcWarningText, MaterialButton enterMembershipNumber, View divider, MaterialButton notAMember) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scanDescription = scanDescription;
        this.scanAnimation = scanAnimation;
        this.nfcWarningContainer = nfcWarningContainer;
        this.nfcWarningText = nfcWarningText;
        this.enterMembershipNumber = enterMembershipNumber;
        this.divider = divider;
        this.notAMember = notAMember;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanBinding bind(@NonNull View rootView) {
        // id is updated before each lookup and read only on failure, so it must name the view
        // whose check failed.
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.scan_description;
            TextView scanDescription = ViewBindings.findChildViewById(rootView, id);
            if (scanDescription != null) {
                id = R.id.scan_animation;
                LottieAnimationView scanAnimation = ViewBindings.findChildViewById(rootView, id);
                if (scanAnimation != null) {
                    id = R.id.nfc_warning_container;
                    LinearLayout nfcWarningContainer = ViewBindings.findChildViewById(rootView, id);
                    if (nfcWarningContainer != null) {
                        id = R.id.nfc_warning_text;
                        TextView nfcWarningText = ViewBindings.findChildViewById(rootView, id);
                        if (nfcWarningText != null) {
                            id = R.id.enter_membership_number;
                            MaterialButton enterMembershipNumber = ViewBindings.findChildViewById(rootView, id);
                            // The divider is looked up whatever the button's result; at this point
                            // id still names the button.
                            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                            // id moves to the divider only once the button is known to exist.
                            // Example: a missing button gives the message for
                            // enter_membership_number; a present button with a missing divider
                            // gives the message for divider.
                            if (enterMembershipNumber != null) {
                                id = R.id.divider;
                            }
                            // Either view missing skips straight to the throw, with id set as
                            // described above.
                            if (enterMembershipNumber != null && divider != null) {
                                id = R.id.not_a_member;
                                MaterialButton notAMember = ViewBindings.findChildViewById(rootView, id);
                                if (notAMember != null) {
                                    // The root is cast to LinearLayout here; a root of another
                                    // class throws ClassCastException.
                                    return new FragmentScanBinding((LinearLayout) rootView, toolbar, scanDescription, scanAnimation, nfcWarningContainer, nfcWarningText, enterMembershipNumber, divider, notAMember);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

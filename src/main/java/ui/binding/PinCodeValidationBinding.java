/*
 * Binds a FrameLayout-rooted pin code screen. bind looks up five ids in turn beneath the root,
 * keeps four of them, and builds the binding. The first id that is missing is reported in a
 * NullPointerException, so the caller must pass an already inflated root that contains every view.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.form_inputs.PinCodeView;

import fr.metabolik.memberapp.R;

public final class PinCodeValidationBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final PinCodeView pinCodeView;

    public final MaterialButton resendButton;

    public final MaterialToolbar toolbar;

    public final TextView validationByText;

    public PinCodeValidationBinding(FrameLayout rootView,
            PinCodeView pinCodeView, MaterialButton resendButton,
            MaterialToolbar toolbar, TextView validationByText) {
        this.rootView = rootView;
        this.pinCodeView = pinCodeView;
        this.resendButton = resendButton;
        this.toolbar = toolbar;
        this.validationByText = validationByText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PinCodeValidationBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and reaches
        // the throw below.
        missingId: {
            id = R.id.pin_code_validation;
            // The cast runs right after the lookup, so a view of another class with this id throws
            // ClassCastException instead of the missing-view error.
            PinCodeView pinCodeView = (PinCodeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pinCodeView == null) {
                break missingId;
            }

            id = R.id.resend_pin_code;
            MaterialButton resendButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.validation_by;
            TextView validationByText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (validationByText == null) {
                break missingId;
            }

            // Only checked for presence; not kept as a field.
            id = R.id.validation_description;
            TextView validationDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (validationDescription == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; rootView must be a FrameLayout.
            return new PinCodeValidationBinding((FrameLayout) rootView, pinCodeView, resendButton,
                    toolbar, validationByText);
        }
        // getResourceName returns the full package:id/name form. For example, after a break at the
        // toolbar step id is R.id.toolbar, so that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

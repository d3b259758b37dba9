/*
 * Binds dialog_add_vacation. inflate creates the tree without attaching, adds it to parent on
 * request, then calls bind. bind resolves nine ids under the root and passes the found views to
 * the constructor in the same order. The fields cover start and end date inputs, a
 * VacationProgressBar, a notice text, a title and submit, cancel and delete buttons.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import common_ui.business_components.user_account.VacationProgressBar;

import fr.metabolik.memberapp.R;

public final class VacationFormBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * There are three MaterialButton fields, submitButton, cancelButton and deleteVacation, taken
     * from indices 0, 4 and 8.
     */
    public final MaterialButton submitButton;

    public final TextInputEditText startDateInput;

    public final TextInputEditText endDateInput;

    public final TextView titleText;

    public final MaterialButton cancelButton;

    public final MaterialToolbar toolbar;

    public final VacationProgressBar progressBar;

    public final TextView notEnoughDay;

    public final MaterialButton deleteVacation;

    public VacationFormBinding(ConstraintLayout rootView,
            MaterialButton submitButton, TextInputEditText startDateInput,
            TextInputEditText endDateInput, TextView titleText,
            MaterialButton cancelButton, MaterialToolbar toolbar,
            VacationProgressBar progressBar, TextView notEnoughDay, MaterialButton deleteVacation) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.notEnoughDay = notEnoughDay;
        this.deleteVacation = deleteVacation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VacationFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_vacation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view of dialog_add_vacation; the first one missing is named in the exception. */
    public static VacationFormBinding bind(View rootView) {
        // Index i becomes constructor argument i+1; for example index 6, R.id.progress_bar, must
        // be a VacationProgressBar.
        int[] ids = {R.id.submit_button, R.id.start_date_input, R.id.end_date_input, R.id.title_text, R.id.cancel_button,
                R.id.toolbar, R.id.progress_bar, R.id.not_enough_day, R.id.delete_vacation};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Stops at the first absent id, and the exception names it by its full resource name.
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView must be a ConstraintLayout; a view of the wrong class at any index throws
        // ClassCastException.
        return new VacationFormBinding((ConstraintLayout) rootView, (MaterialButton) v[0], (TextInputEditText) v[1],
                (TextInputEditText) v[2], (TextView) v[3], (MaterialButton) v[4], (MaterialToolbar) v[5],
                (VacationProgressBar) v[6], (TextView) v[7], (MaterialButton) v[8]);
    }
}

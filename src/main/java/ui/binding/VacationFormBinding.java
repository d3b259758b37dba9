package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import common_ui.business_components.user_account.VacationProgressBar;

/**
 * Caches the views of one form layout as final fields, set once here and never reassigned.
 */
public final class VacationFormBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton submitButton;

    public final TextInputEditText startDateInput;

    public final TextInputEditText endDateInput;

    public final TextView titleText;

    public final MaterialButton cancelButton;

    public final MaterialToolbar toolbar;

    public final VacationProgressBar progressBar;

    /**
     * Stored as passed, with no null checks. Swapping arguments of the same type, such as the two
     * buttons or the two date inputs, compiles but silently mixes them up.
     */
    public VacationFormBinding(ConstraintLayout rootView,
            MaterialButton submitButton, TextInputEditText startDateInput,
            TextInputEditText endDateInput, TextView titleText,
            MaterialButton cancelButton, MaterialToolbar toolbar,
            VacationProgressBar progressBar) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}

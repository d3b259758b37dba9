/*
 * Keeps the dialog's start and end dates in order as they change. Field 0 watches the end-date
 * input, and any other value watches the start-date input. After each non-empty edit it parses the
 * edited field and compares it with the other date stored on the dialog. When the pair is out of
 * order it clears the edited field; otherwise it stores the new text and revalidates the form.
 */
package lorlavex;

import android.text.Editable;
import android.text.TextWatcher;

import dates.AppEvent;
import org.joda.time.LocalDate;

public final class VacationDateTextWatcher implements TextWatcher {
    public final int field;
    public final AddLorlaVexDialog dialog;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public VacationDateTextWatcher(AddLorlaVexDialog addLorlaVexDialog, int i) {
        this.field = i;
        this.dialog = addLorlaVexDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AddLorlaVexDialog addLorlaVexDialog = this.dialog;
        switch (this.field) {
            case 0:
                // Empty text is ignored. This also covers the empty edit caused by clearing the
                // field below, so clearing does not run validation again.
                if (editable != null && editable.length() != 0) {
                    String text = String.valueOf(addLorlaVexDialog.getBinding().endDateInput.getText()).trim();
                    LocalDate endDate = AppEvent.parseDate(text);
                    String startText = addLorlaVexDialog.getStartDateText();
                    LocalDate startDate;
                    if (startText != null) {
                        startDate = AppEvent.parseDate(startText);
                    } else {
                        startDate = null;
                    }
                    // An end date before the start date is cleared.
                    if (startDate != null && endDate != null && startDate.compareTo(endDate) > 0) {
                        addLorlaVexDialog.getBinding().endDateInput.setText(null);
                    } else {
                        // Text that does not parse is not stored, but the form is still
                        // revalidated.
                        if (endDate != null) {
                            addLorlaVexDialog.setEndDateText(text);
                        }
                        addLorlaVexDialog.validateForm();
                    }
                }
                return;
            default:
                if (editable != null && editable.length() != 0) {
                    String text = String.valueOf(addLorlaVexDialog.getBinding().startDateInput.getText()).trim();
                    LocalDate startDate = AppEvent.parseDate(text);
                    String endText = addLorlaVexDialog.getEndDateText();
                    LocalDate endDate;
                    if (endText != null) {
                        endDate = AppEvent.parseDate(endText);
                    } else {
                        endDate = null;
                    }
                    // A start date after the end date is cleared.
                    if (startDate != null && endDate != null && endDate.compareTo(startDate) < 0) {
                        addLorlaVexDialog.getBinding().startDateInput.setText(null);
                    } else {
                        if (startDate != null) {
                            addLorlaVexDialog.setStartDateText(text);
                        }
                        addLorlaVexDialog.validateForm();
                    }
                }
                return;
        }
    }
}

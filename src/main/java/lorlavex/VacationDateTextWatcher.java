package lorlavex;

import android.text.Editable;
import android.text.TextWatcher;

import text.StringUtils;
import dates.AppEvent;
import calendar.LocalTime;
import calendarbase.DateComparable;

/**
 * Watches one date field of the add dialog. Field 0 is the end date input, and any other value is
 * the start date input.
 */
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
                // Empty text is ignored, including the change made by clearing below. The stored
                // date therefore keeps its last accepted value.
                if (editable != null && editable.length() != 0) {
                    // Reads the trimmed text of the input itself rather than the editable.
                    String text = StringUtils.trim(String.valueOf(addLorlaVexDialog.getBinding().inputEndDateVacation.getText())).toString();
                    LocalTime endDate = AppEvent.parseDate(text);
                    String startText = addLorlaVexDialog.startDate;
                    DateComparable startDate;
                    if (startText != null) {
                        startDate = AppEvent.parseDate(startText);
                    } else {
                        startDate = null;
                    }
                    // An end date before the start date is cleared.
                    if (startDate != null && endDate != null && startDate.compareWith(endDate) > 0) {
                        // Equal start and end dates are kept. Only a strictly later start clears
                        // the field.
                        addLorlaVexDialog.getBinding().inputEndDateVacation.setText(null);
                    } else {
                        // Unparsable text leaves the stored date unchanged, but the form is still
                        // validated.
                        if (endDate != null) {
                            addLorlaVexDialog.endDate = text;
                        }
                        addLorlaVexDialog.validateForm();
                    }
                }
                return;
            default:
                if (editable != null && editable.length() != 0) {
                    String text = StringUtils.trim(String.valueOf(addLorlaVexDialog.getBinding().inputStartDateVacation.getText())).toString();
                    LocalTime startDate = AppEvent.parseDate(text);
                    String endText = addLorlaVexDialog.endDate;
                    DateComparable endDate;
                    if (endText != null) {
                        endDate = AppEvent.parseDate(endText);
                    } else {
                        endDate = null;
                    }
                    // A start date after the end date is cleared.
                    if (startDate != null && endDate != null && endDate.compareWith(startDate) < 0) {
                        addLorlaVexDialog.getBinding().inputStartDateVacation.setText(null);
                    } else {
                        if (startDate != null) {
                            addLorlaVexDialog.startDate = text;
                        }
                        addLorlaVexDialog.validateForm();
                    }
                }
                return;
        }
    }
}

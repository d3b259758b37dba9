package dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The date picker of the date fields (birthday, vacation and filter dates). Dates are shown and
 * read as dd/MM/yyyy.
 */
public final class DatePickerHelper {
    private static final DateTimeFormatter FORMAT = DateTimeFormat.forPattern("dd/MM/yyyy");

    private DatePickerHelper() {
    }

    /**
     * Opens a date picker on the field's date (today when it is empty or unreadable) and writes the
     * picked day into the field. minDate and maxDate, when given, bound the days that can be picked.
     * The flag and the trailing defaults mask keep the callers' call form; the callers pass the
     * default values themselves.
     */
    public static void showDatePicker(Context context, TextInputEditText field, String date, boolean flag, LocalDate minDate, LocalDate maxDate, int defaults) {
        LocalDate initial = LocalDate.now();
        if (date != null && !date.trim().isEmpty()) {
            try {
                initial = FORMAT.parseLocalDate(date.trim());
            } catch (IllegalArgumentException ignored) {
                // An unreadable text opens the picker on today.
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> field.setText(FORMAT.print(new LocalDate(year, month + 1, dayOfMonth))),
                initial.getYear(), initial.getMonthOfYear() - 1, initial.getDayOfMonth());
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.toDate().getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.toDate().getTime());
        }
        dialog.show();
    }
}

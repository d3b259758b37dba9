/*
 * Writes the date chosen in a DatePickerDialog into a text field as day/month/year, then hides the
 * field's cursor.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

public final class DateFormatListener implements DatePickerDialog.OnDateSetListener {

    public final AppCompatEditText editText;

    public DateFormatListener(final TextInputEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        // DatePicker months start at 0, hence month + 1, and Locale.ROOT keeps the digits ASCII.
        // For example, day 5 and month index 2 become 05/03.
        editText.setText(String.format(java.util.Locale.ROOT, "%02d", day) + "/" + String.format(java.util.Locale.ROOT, "%02d", month + 1) + "/" + year);
        editText.setCursorVisible(false);
    }
}

/*
 * Serves two buttons of the birthday sheet, chosen by mode: mode 0 opens a date picker for the
 * birthday field, and any other mode closes the sheet.
 */
package birthdayedit;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import dialogs.DatePickerHelper;

import kotlin.text.StringsKt;

public final class BirthdayClickListener implements View.OnClickListener {

  public final int mode;

  public final EditBirthdayFragment fragment;

  public BirthdayClickListener(EditBirthdayFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        // Pre-fill the picker with the current text, or with nothing when it is blank
        String birthday = !StringsKt.isBlank(String.valueOf(((TextInputEditText) fragment.getBinding().layoutSelectDate.txtBirthDay).getText()))
            ? StringsKt.trim(String.valueOf(((TextInputEditText) fragment.getBinding().layoutSelectDate.txtBirthDay).getText())).toString()
            : null;
        Context context = fragment.requireContext();
        TextInputEditText txtBirthDay = (TextInputEditText) fragment.getBinding().layoutSelectDate.txtBirthDay;
        // The trimmed text is the picker's initial value, and the field itself is passed along
        // with it.
        DatePickerHelper.showDatePicker(context, txtBirthDay, birthday, false, null, null, 56);
        return;
      }
      default:
        // Unlike dismiss, this does not throw when called after the fragment's state has been
        // saved.
        fragment.dismissAllowingStateLoss();
        return;
    }
  }
}

/*
 * Revalidates one name field on every text change. The field value picks the input: 0 means the
 * first name and any other value means the last name. The fragment validates the new text against
 * that input and then recomputes the state of the Next button.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class NameTextWatcher implements TextWatcher {
    public final int field;
    public final NameQuestionFragment fragment;

    public NameTextWatcher(NameQuestionFragment nameQuestionFragment, int field) {
        this.field = field;
        this.fragment = nameQuestionFragment;
    }

    /**
     * Empty; the work happens in onTextChanged, which already gets the full new text.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CharSequence charSequence2 = charSequence;
        int field = this.field;
        NameQuestionFragment nameQuestionFragment = this.fragment;
        // One watcher instance is created per input and told apart by field, so a single class
        // serves both name fields.
        switch (field) {
            case 0:
                // The whole current text is validated, not just the changed range given by start,
                // before and count.
                String string = String.valueOf(charSequence2);
                NameQuestionFragment.Companion companion = NameQuestionFragment.Companion;

                TextInputEditText textInputEditText = (TextInputEditText) nameQuestionFragment.getBinding().nameInput.edtFirstName;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtFirstName");

                nameQuestionFragment.validateNameInput(string, textInputEditText);
                nameQuestionFragment.updateNextButtonState();
                return;
            default:
                String string2 = String.valueOf(charSequence2);
                NameQuestionFragment.Companion companion2 = NameQuestionFragment.Companion;

                TextInputEditText textInputEditText2 = (TextInputEditText) nameQuestionFragment.getBinding().nameInput.edtLastName;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "edtLastName");

                // Validation runs before the button state is recomputed, on every change to the
                // last-name field as well as to the first-name field.
                nameQuestionFragment.validateNameInput(string2, textInputEditText2);
                nameQuestionFragment.updateNextButtonState();
        }
    }
}

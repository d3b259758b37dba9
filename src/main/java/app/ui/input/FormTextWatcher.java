/*
 * Reacts to text edits in three kinds of form field, choosing its behaviour from the $r8$classId
 * given at construction and reading its two collaborators from f$0 and f$1. Variant 0 reformats a
 * phone number as it is typed, validates it, reports the result to the PhoneNumberInput's listener
 * and writes the formatted text back. Variant 1 removes disallowed characters from a name field
 * and updates a button from both name fields. Any other variant updates a code input's button and
 * clears its error. Only onTextChanged does work; the before and after callbacks return without
 * acting.
 */
package app.ui.input;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.ui.extensions.FragmentViewBindings;

import account.editname.EditNameFragment;

import app.onboarding5.DuoCodeInputFragment;

import utils.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.buttons.LoadingButton;
import common_ui.form_inputs.PhoneNumberInput;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import phone.NumberParseException;
import phone.PhoneInputFormatter;
import phone.PhoneNumberHelper;

import ui.binding.FragmentDuoCodeInputBinding;
import ui.binding.VideoListItemBinding;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class FormTextWatcher implements TextWatcher {
    /**
     * Picks the variant in every callback: 0 for the phone field, 1 for the name field, any other
     * value for the code input.
     */
    public final int $r8$classId;
    /**
     * Variant 0 casts this to a VideoListItemBinding, variant 1 to an EditNameFragment and other
     * variants to a FragmentDuoCodeInputBinding, so passing another type fails with
     * ClassCastException at the first edit.
     */
    public final Object f$0;
    /**
     * Variant 0 casts this to the PhoneNumberInput, variant 1 to the AppCompatEditText being
     * edited and other variants to the DuoCodeInputFragment.
     */
    public final Object f$1;

    public FormTextWatcher(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // No variant acts after the change, so each call returns at once.
        switch (this.$r8$classId) {
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No variant acts before the change either.
        switch (this.$r8$classId) {
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.$r8$classId) {
            case 0:
                VideoListItemBinding videoListItemBinding = (VideoListItemBinding) this.f$0;
                TextInputEditText textInputEditText = (TextInputEditText) videoListItemBinding.editTextPhone;
                PhoneNumberInput phoneNumberInput = (PhoneNumberInput) this.f$1;
                FormTextWatcher formTextWatcher = phoneNumberInput.textWatcher;
                // The PhoneNumberInput's textWatcher must be assigned before any edit reaches
                // here, or an uninitialized-property exception is thrown.
                if (formTextWatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textWatcher");
                    throw null;
                }
                // The watcher is detached first so that the setText near the end does not call
                // this callback again and recurse; it is attached again only at the end of the
                // non-null path.
                textInputEditText.removeTextChangedListener(formTextWatcher);
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) videoListItemBinding.imgClearText;
                Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "imgClearText");
                // The clear button is VISIBLE (0) only for non-empty text, and INVISIBLE (4),
                // keeping its space, for null or empty text.
                appCompatImageButton.setVisibility((charSequence == null || charSequence.length() == 0) ? 4 : 0);
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        String digits = AppUtils.stripFormatting(text);
                        String countryCode = phoneNumberInput.countryCode;
                        Intrinsics.checkNotNullExpressionValue(PhoneNumberHelper.getInstance(), "getInstance(...)");
                        // A new formatter is built on each change, so no formatter state carries
                        // from one edit to the next and the whole text is formatted from scratch;
                        // the region falls back to "FR" when countryCode is null.
                        PhoneInputFormatter formatter = new PhoneInputFormatter(countryCode != null ? countryCode : "FR");
                        int length = digits.length();
                        // Stays empty when no characters remain, so an emptied field is written
                        // back as an empty string.
                        String formatted = "";
                        // Each pass feeds one character and overwrites formatted, so only the
                        // output after the last character is used. For "06", the accepted length
                        // stays below 3, so formatted becomes "0" and then "06".
                        for (int index = 0; index < length; index++) {
                            char nextChar = digits.charAt(index);
                            StringBuilder rawInput = formatter.rawInput;
                            // Each character goes into rawInput before any check, so the raw
                            // fallback always contains it, and the plus check sees a length of 1
                            // only for the first character.
                            rawInput.append(nextChar);
                            // Digits are always accepted, a plus sign only as the very first character
                            boolean accepted = Character.isDigit(nextChar)
                                    || (rawInput.length() == 1 && PhoneNumberHelper.plusPattern.matcher(Character.toString(nextChar)).matches());
                            StringBuilder unformattedInput = formatter.unformattedInput;
                            StringBuilder nationalDigits = formatter.nationalDigits;
                            // A rejected character turns formatting off, and hasFormattingChars
                            // then makes every later pass return rawInput unchanged.
                            if (!accepted) {
                                formatter.canFormat = false;
                                formatter.hasFormattingChars = true;
                            } else if (nextChar == '+') {
                                unformattedInput.append(nextChar);
                            } else {
                                nextChar = Character.forDigit(Character.digit(nextChar, 10), 10);
                                unformattedInput.append(nextChar);
                                nationalDigits.append(nextChar);
                            }
                            ArrayList candidateFormats = formatter.candidateFormats;
                            StringBuilder prefix = formatter.prefix;
                            // This recovery path runs when formatting is off but no character was
                            // rejected.
                            if (!formatter.canFormat) {
                                if (formatter.hasFormattingChars) {
                                    formatted = rawInput.toString();
                                } else {
                                    boolean restart;
                                    // If an international dialling prefix is found, formatting can
                                    // restart only when a country code is also extracted.
                                    if (formatter.tryExtractIdd()) {
                                        restart = formatter.tryExtractCountryCode();
                                    } else {
                                        // Otherwise any stored national prefix is put back at the
                                        // front of nationalDigits and cut from prefix, then
                                        // stripped again. A restart happens only when the newly
                                        // removed prefix differs from the stored one.
                                        if (formatter.nationalPrefix.length() > 0) {
                                            nationalDigits.insert(0, formatter.nationalPrefix);
                                            prefix.setLength(prefix.lastIndexOf(formatter.nationalPrefix));
                                        }
                                        restart = !formatter.nationalPrefix.equals(formatter.removeNationalPrefix());
                                        if (restart) {
                                            prefix.append(' ');
                                        }
                                    }
                                    if (restart) {
                                        // Formatting becomes possible again: start over with a fresh template
                                        formatter.canFormat = true;
                                        formatter.expectingCountryCode = false;
                                        // All template state is reset so that
                                        // chooseFormattingPattern starts without stale candidates
                                        // or an old match position.
                                        candidateFormats.clear();
                                        formatter.lastMatchPosition = 0;
                                        formatter.formattingTemplate.setLength(0);
                                        formatter.currentPattern = "";
                                        formatted = formatter.chooseFormattingPattern();
                                    } else {
                                        // When no restart is possible, the text is shown as typed.
                                        formatted = rawInput.toString();
                                    }
                                }
                            } else {
                                int inputLength = unformattedInput.length();
                                // Fewer than three accepted characters, counting a leading plus,
                                // are shown raw. At exactly three, a pattern is first chosen
                                // unless an international prefix is detected.
                                if (inputLength < 3) {
                                    formatted = rawInput.toString();
                                } else if (inputLength == 3 && !formatter.tryExtractIdd()) {
                                    formatter.nationalPrefix = formatter.removeNationalPrefix();
                                    formatted = formatter.chooseFormattingPattern();
                                } else {
                                    // With an international prefix at three characters, the
                                    // formatter waits for a country code and shows prefix plus
                                    // national digits until one is extracted.
                                    if (inputLength == 3) {
                                        formatter.expectingCountryCode = true;
                                    }
                                    if (formatter.expectingCountryCode) {
                                        if (formatter.tryExtractCountryCode()) {
                                            formatter.expectingCountryCode = false;
                                        }
                                        formatted = prefix + nationalDigits.toString();
                                    } else if (candidateFormats.size() <= 0) {
                                        formatted = formatter.chooseFormattingPattern();
                                    } else {
                                        String templateResult = formatter.appendToTemplate(nextChar);
                                        formatted = formatter.formatAccruedDigits();
                                        // An empty result means no format matched the digits
                                        // gathered so far. Formats are then narrowed by the
                                        // national digits and a new template is tried, then the
                                        // template result, and finally the raw text.
                                        if (formatted.length() <= 0) {
                                            formatter.narrowFormats(nationalDigits.toString());
                                            if (formatter.createTemplate()) {
                                                formatted = formatter.inputNationalNumber();
                                            } else if (formatter.canFormat) {
                                                formatted = formatter.appendNationalNumber(templateResult);
                                            } else {
                                                formatted = rawInput.toString();
                                            }
                                        }
                                    }
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(formatted, "inputDigit(...)");
                        }
                        // Validation parses the last formatted string rather than the field text,
                        // using the same "FR" fallback region.
                        String region = phoneNumberInput.countryCode;
                        PhoneNumberHelper numberHelper = PhoneNumberHelper.getInstance();
                        Intrinsics.checkNotNullExpressionValue(numberHelper, "getInstance(...)");
                        if (region == null) {
                            region = "FR";
                        }
                        boolean valid = false;
                        // A parse failure leaves valid false, so unparsable input counts as
                        // invalid.
                        try {
                            valid = numberHelper.isValid(numberHelper.parse(formatted, region));
                        } catch (NumberParseException unused) {
                        }
                        TextInputLayout textInputLayout = (TextInputLayout) videoListItemBinding.textInputLayoutPhone;
                        // An empty field clears the error instead of flagging it, while a
                        // non-empty invalid number shows the format_incorrect message.
                        // charSequence cannot be null here because this path sits inside its null
                        // check.
                        if (valid || charSequence.length() == 0) {
                            textInputLayout.setErrorEnabled(false);
                            TextInputLayout phoneLayout = (TextInputLayout) videoListItemBinding.textInputLayoutPhone;
                            Intrinsics.checkNotNullExpressionValue(phoneLayout, "textInputLayoutPhone");
                            FragmentViewBindings.hideError(phoneLayout);
                        } else {
                            textInputLayout.setError(phoneNumberInput.getContext().getString(R.string.format_incorrect));
                        }
                        // The listener is optional and is told the result on every edit, not only
                        // when validity changes.
                        ValidationListener validationListener = phoneNumberInput.phoneListener;
                        if (validationListener != null) {
                            validationListener.onValidityChanged(valid);
                        }
                        TextInputEditText phoneEditText = (TextInputEditText) videoListItemBinding.editTextPhone;
                        // The formatted text replaces the field content while the watcher is
                        // detached. The cursor is then put at its end, so an edit in the middle of
                        // the number moves the cursor to the end.
                        phoneEditText.setText(formatted);
                        phoneEditText.setSelection(formatted.length());
                        FormTextWatcher watcher = phoneNumberInput.textWatcher;
                        if (watcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textWatcher");
                            throw null;
                        }
                        ((TextInputEditText) videoListItemBinding.editTextPhone).addTextChangedListener(watcher);
                    }
                }
                return;
            case 1:
                // After the character check, the validate button gets true only when both the
                // first and last name fields are non-blank; it is checked after any removal.
                EditNameFragment editNameFragment = (EditNameFragment) this.f$0;
                String name = String.valueOf(charSequence);
                AppCompatEditText editText = (AppCompatEditText) this.f$1;
                // The pattern is matched against the trimmed whole field, so leading or trailing
                // spaces never trip it, and a disallowed character anywhere causes the text just
                // inserted to be removed.
                if (!Pattern.compile("^[a-zA-ZÀ-ÿ-' ]*$").matcher(StringsKt.trim(name).toString()).matches()) {
                    // Removes the characters just inserted and puts the cursor where they were.
                    // Detached so the setText below does not call this watcher again.
                    editText.removeTextChangedListener(this);
                    // The start i and count i3 bound the inserted text. With "Ann" and "1" typed
                    // at the end, i is 3 and i3 is 1, so "Ann1" becomes "Ann" + "".
                    editText.setText(name.substring(0, i) + name.substring(i + i3));
                    editText.setSelection(i);
                    editText.addTextChangedListener(this);
                    // One alert is shown for each rejected edit.
                    String title = editNameFragment.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = editNameFragment.getString(R.string.validate_user_name);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    editNameFragment.showAlertDialog(title, message);
                }
                ((LoadingButton) editNameFragment.getBinding().layoutConfirm.btnValidate).setLoading(!(StringsKt.isBlank(String.valueOf(((TextInputEditText) editNameFragment.getBinding().nameInput.edtFirstName).getText())) || StringsKt.isBlank(String.valueOf(((TextInputEditText) editNameFragment.getBinding().nameInput.edtLastName).getText()))));
                return;
            // The validate button in f$0 gets true for non-empty text and false for null or empty
            // text. The fragment's code input error is cleared on every edit, so an earlier error
            // disappears as soon as the user types.
            default:
                ((FragmentDuoCodeInputBinding) this.f$0).btnValidate.setLoading(charSequence != null && charSequence.toString().length() > 0);
                DuoCodeInputFragment duoCodeInputFragment = (DuoCodeInputFragment) this.f$1;
                TextInputLayout passDuoInput = duoCodeInputFragment.getBinding().duoCodeInputLayout;
                Intrinsics.checkNotNullExpressionValue(passDuoInput, "passDuoInput");
                FragmentViewBindings.clearError(passDuoInput);
                return;
        }
    }
}

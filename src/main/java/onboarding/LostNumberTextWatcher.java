/*
 * Turns the continue button of the lost-membership-number screen on or off as text is typed, with
 * the which index fixed at construction choosing the rule. Index 0 checks the text with
 * DimensionUtils.isValidInput, and any other index requires at least nine characters. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.reflect.KProperty;
import fr.drameza.memberapp.databinding.FragmentLostMembershipNumberBinding;
import app.utils.DimensionUtils;

public final class LostNumberTextWatcher implements TextWatcher {
    public final int which;
    public final LostMembershipNumberFragment fragment;

    public LostNumberTextWatcher(LostMembershipNumberFragment lostMembershipNumberFragment, int i) {
        this.which = i;
        this.fragment = lostMembershipNumberFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // z starts false so a failed check actively turns the button off rather than leaving its
        // previous state.
        boolean z = false;
        LostMembershipNumberFragment obj = this.fragment;
        switch (this.which) {
            case 0:
                LostMembershipNumberFragment lostMembershipNumberFragment = obj;
                // Focus is cleared on every text change, before the button state is recomputed.
                lostMembershipNumberFragment.clearFocus();
                FragmentLostMembershipNumberBinding binding = lostMembershipNumberFragment.getBinding();
                if (DimensionUtils.isValidInput(String.valueOf(charSequence))) {
                    z = true;
                }
                binding.btnContinue.setActive(z);
                return;
            default:
                LostMembershipNumberFragment lostMembershipNumberFragment2 = obj;
                lostMembershipNumberFragment2.clearFocus();
                FragmentLostMembershipNumberBinding binding2 = lostMembershipNumberFragment2.getBinding();
                // The check is on character count alone, so "12345678" leaves the button inactive
                // while "123456789" activates it; String.valueOf turns a null sequence into
                // "null", four characters.
                if (String.valueOf(charSequence).length() >= 9) {
                    z = true;
                }
                binding2.btnContinue.setActive(z);
                return;
        }
    }
}

/*
 * Reconfigures the lost-membership-number input when a contact method is picked on the radio
 * group. Each change first empties the field and clears focus. The email choice then defers to
 * setupEmailInput, the phone choice sets a hint, numeric input and a fresh text watcher, and any
 * other id stops after the clearing.
 */
package onboarding;

import android.text.InputType;
import android.text.TextWatcher;
import android.widget.RadioGroup;
import android.widget.TextView;

import fr.metabolik.memberapp.R;

import fr.drameza.memberapp.databinding.FragmentLostMembershipNumberBinding;

/**
 * Android RadioGroup.OnCheckedChangeListener wrapping LostMembershipNumberFragment.
 */
public final class LostNumberCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final LostMembershipNumberFragment target;

    public LostNumberCheckedListener(LostMembershipNumberFragment target) {
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        LostMembershipNumberFragment fragment = target;
        // The text is cleared while the previous watcher is still attached, so that watcher sees
        // the emptied field.
        fragment.getBinding().lostMyMembershipInput.setText("");
        fragment.clearFocus();
        switch (checkedId) {
            case R.id.lost_member_number_radio_email:
                fragment.setupEmailInput();
                break;
            case R.id.lost_member_number_radio_phone: {
                FragmentLostMembershipNumberBinding binding = fragment.getBinding();
                String string = fragment.getResources().getString(R.string.phone_number);
                binding.lostMyMembershipInput.setHint(string);
                fragment.getBinding().lostMyMembershipInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                FragmentLostMembershipNumberBinding binding1 = fragment.getBinding();
                TextWatcher oldWatcher = fragment.textWatcher;
                // Removing the old watcher before adding the new one keeps a single watcher on the
                // field; without it, each switch to phone would stack another.
                binding1.lostMyMembershipInput.removeTextChangedListener(oldWatcher);
                TextView input = fragment.getBinding().lostMyMembershipInput;
                LostNumberTextWatcher watcher = new LostNumberTextWatcher(fragment, 1);
                // Kept on the fragment so a later switch can find and remove this watcher.
                fragment.textWatcher = watcher;
                FragmentLostMembershipNumberBinding binding2 = fragment.getBinding();
                TextWatcher currentWatcher = fragment.textWatcher;
                binding2.lostMyMembershipInput.addTextChangedListener(currentWatcher);
                break;
            }
            default:
                break;
        }
    }
}

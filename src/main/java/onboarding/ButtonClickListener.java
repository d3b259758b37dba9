/*
 * Handles taps on the identification screen's buttons, with behaviour picked by the action code
 * fixed at construction. Action 0 asks the view model to send by email. Action 1 switches the
 * screen into phone confirmation. Any other value resets the retry delay and emits ConfirmClicked.
 */
package onboarding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import ui.binding.FragmentIdentificationBinding;
import app.event.ConfirmClicked;
import fr.metabolik.memberapp.R;
import models.domain.user.Member;

public final class ButtonClickListener implements View.OnClickListener {
   // Selects which button of the identification screen this listener serves.
   public final int action;
   public final IdentificationFragment fragment;

   public ButtonClickListener(IdentificationFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      IdentificationFragment fragment = this.fragment;
      switch (this.action) {
      case 0:
         fragment.getViewModel().sendByEmail();
         break;
      case 1:
         // The phone branch flags the choice on the view model, then rewrites the guide text, the
         // shown number and both buttons in place. A null member leaves the number text set to
         // null.
         fragment.getViewModel().phoneSelected = true;
         FragmentIdentificationBinding binding = fragment.getBinding();
         String guide = fragment.getString(R.string.confirm_phone_guide);
         binding.guideText.setText(guide);
         Member member = fragment.getViewModel().member;
         String phoneNumber = member != null ? member.getTelephoneAdherent() : null;
         binding.phoneNumberText.setText(phoneNumber);
         View btnSendByPhone = binding.btnSendByPhone;
         // 8 is View.GONE and 0 is View.VISIBLE. The send-by-phone button is hidden, and the
         // wrong-identification button is shown and relabelled for the phone case.
         btnSendByPhone.setVisibility(8);
         MaterialButton btnWrongIdentification = binding.btnWrongIdentification;
         btnWrongIdentification.setVisibility(0);
         btnWrongIdentification.setText(fragment.getString(R.string.this_is_not_my_phone_number));
         break;
      default:
         // Any action other than 0 or 1 ends here, for example 2. retryDelay is reset to 1000
         // before ConfirmClicked is emitted.
         fragment.getViewModel().retryDelay = 1000;
         fragment.emitEvent(ConfirmClicked.INSTANCE);
      }

   }
}

/*
 * Handles clicks that ask for a verification code to be sent again from EditPasswordFragment. One
 * listener class serves two buttons, chosen by the action value given at construction.
 */
package account.verification;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final EditPasswordFragment fragment;

    public ClickActionListener(EditPasswordFragment editPasswordFragment, int i2) {
        this.action = i2;
        this.fragment = editPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EditPasswordFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 0 follows the password view model's passwordVisible flag: it sends the
                // code by SMS when the flag is true and by e-mail otherwise. Every other action
                // value asks for SMS.
                if (fragment.getPasswordViewModel().passwordVisible) {
                    fragment.requestSmsCode();
                } else {
                    fragment.requestEmailCode();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestSmsCode();
                return;
            }
        }
    }
}

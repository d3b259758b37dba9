/*
 * Moves focus to the PinCodeView's input when a click arrives. Every $r8$classId branch makes the
 * same focusInput call on the same view, so the value passed to the constructor does not change
 * what a click does.
 */
package app.ui.input;

import android.view.View;

import common_ui.form_inputs.PinCodeView;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final PinCodeView f$0;

    /**
     * One listener may be built per variant, and all of them share the view they focus.
     */
    public PinCodeClickListener(PinCodeView pinCodeView, int i) {
        this.$r8$classId = i;
        this.f$0 = pinCodeView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PinCodeView pinCodeView = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                int i = PinCodeView.defaultValue;
                // checkNotNullParameter throws if the view was given as null, before focusInput is
                // reached.
                Intrinsics.checkNotNullParameter(pinCodeView, "this$0");
                pinCodeView.focusInput();
                return;
            case 1:
                int i2 = PinCodeView.defaultValue;
                Intrinsics.checkNotNullParameter(pinCodeView, "this$0");
                pinCodeView.focusInput();
                return;
            case 2:
                int i3 = PinCodeView.defaultValue;
                Intrinsics.checkNotNullParameter(pinCodeView, "this$0");
                pinCodeView.focusInput();
                return;
            default:
                int i4 = PinCodeView.defaultValue;
                Intrinsics.checkNotNullParameter(pinCodeView, "this$0");
                pinCodeView.focusInput();
                return;
        }
    }
}

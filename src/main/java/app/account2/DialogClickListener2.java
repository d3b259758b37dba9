/*
 * Click handler for ImageDetailDialogFragment whose variant chooses between closing the dialog and
 * running its picker callback before closing it.
 */
package app.account2;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int variant;
    public final ImageDetailDialogFragment fragment;

    public DialogClickListener2(ImageDetailDialogFragment imageDetailDialogFragment, int i) {
        this.variant = i;
        this.fragment = imageDetailDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Variant 0 only dismisses the dialog, and the null check throws if the fragment
                // reference is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageDetailDialogFragment) this.fragment, "this$0");
                ((ImageDetailDialogFragment) this.fragment).dismissAllowingStateLoss();
                return;
            default:
                // The picker callback is invoked first and the dialog is dismissed afterwards, and
                // dismissAllowingStateLoss dismisses even after the state has been saved.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageDetailDialogFragment) this.fragment, "this$0");
                ((ImageDetailDialogFragment) this.fragment).getPickerCallback().invoke();
                ((ImageDetailDialogFragment) this.fragment).dismissAllowingStateLoss();
                return;
        }
    }
}

/*
 * Click handler that makes MyVirtualPassFragment run handlePassState(false).
 */
package app.account2;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int variant;
    public final MyVirtualPassFragment fragment;

    public ViewClickListener(MyVirtualPassFragment myVirtualPassFragment, int i) {
        this.variant = i;
        this.fragment = myVirtualPassFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the variant given to the constructor has no effect,
        // and a null fragment makes the check throw before the call.
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MyVirtualPassFragment) this.fragment, "this$0");
                ((MyVirtualPassFragment) this.fragment).handlePassState(false);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MyVirtualPassFragment) this.fragment, "this$0");
                ((MyVirtualPassFragment) this.fragment).handlePassState(false);
                return;
        }
    }
}

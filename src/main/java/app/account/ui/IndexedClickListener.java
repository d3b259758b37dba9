/*
 * Click listener on a DuoWalletPassFragment that calls showAccountDialog(true) on its owner
 * whatever the variant.
 */
package app.account.ui;

import android.view.View;

import app.account.BaseAccountFragment;

public final class IndexedClickListener implements View.OnClickListener {
    public final int variant;
    public final DuoWalletPassFragment owner;

    public IndexedClickListener(DuoWalletPassFragment fragment, int index) {
        this.variant = index;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        BaseAccountFragment owner = this.owner;
        // Variant 0 and every other value reach the same call, so the index given at construction
        // does not change the outcome.
        switch (variant) {
            case 0:
                {
                    owner.showAccountDialog(true);
                    return;
                }
            default:
                {
                    owner.showAccountDialog(true);
                    return;
                }
        }
    }
}

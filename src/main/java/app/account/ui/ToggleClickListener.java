/*
 * Click listener on a DuoVirtualPassFragment that calls handlePassState(true) on its owner for
 * every variant.
 */
package app.account.ui;

import android.view.View;

import app.account.BaseSharedFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final int variant;
    public final DuoVirtualPassFragment owner;

    public ToggleClickListener(DuoVirtualPassFragment fragment, int index) {
        this.variant = index;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        BaseSharedFragment owner = this.owner;
        // Case 0 and the default make the same call, so the index stored at construction never
        // changes what happens.
        switch (variant) {
            case 0:
                {
                    owner.handlePassState(true);
                    return;
                }
            default:
                {
                    owner.handlePassState(true);
                    return;
                }
        }
    }
}

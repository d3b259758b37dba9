/*
 * Click listener shared by WalletPassFragment's onboarding buttons, where the action code selects
 * which analytics label is tracked and what happens next.
 */
package ui.pass;

import android.view.View;

import app.event.RateClicked;

public final class OnboardingClickListener implements View.OnClickListener {

    public final int action;
    public final WalletPassFragment fragment;

    public OnboardingClickListener(WalletPassFragment walletPassFragment, int action) {
        this.action = action;
        this.fragment = walletPassFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WalletPassFragment walletPassFragment = this.fragment;
        switch (action) {
            // Codes 0 and 1 both start the same add-pass flow; only the tracked label differs.
            case 0:
                // Each click is tracked under the ActivateVirtualBadge category before its action
                // runs.
                walletPassFragment.trackEvent("ActivateVirtualBadge", "AddToWallet");
                walletPassFragment.addPassToWallet();
                return;
            case 1:
                walletPassFragment.trackEvent("ActivateVirtualBadge", "AddInAppPass");
                walletPassFragment.addPassToWallet();
                return;
            // Any code other than 0 or 1 counts as skipping.
            default:
                walletPassFragment.trackEvent("ActivateVirtualBadge", "SkipVirtualBadge");
                // Skipping ends onboarding, as the screen's own later button does.
                walletPassFragment.emitEvent(RateClicked.INSTANCE);
                return;
        }
    }
}

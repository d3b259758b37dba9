package ui.pass;

import android.view.View;

import base.FragmentAnalytics;

import events.SkipVirtualBadge;

/**
 * Actions 0 and 1 both create a pass and differ only in the analytics label. Any other code skips
 * the virtual badge.
 */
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
            case 0:
                // All three paths log under "ActivateVirtualBadge"; the second string tells the
                // paths apart.
                FragmentAnalytics.trackEvent(walletPassFragment, "ActivateVirtualBadge", "AddToWallet", null, 12);
                walletPassFragment.createPass();
                return;
            case 1:
                FragmentAnalytics.trackEvent(walletPassFragment, "ActivateVirtualBadge", "AddInAppPass", null, 12);
                walletPassFragment.createPass();
                return;
            default:
                FragmentAnalytics.trackEvent(walletPassFragment, "ActivateVirtualBadge", "SkipVirtualBadge", null, 12);
                walletPassFragment.sendEvent(SkipVirtualBadge.INSTANCE);
                return;
        }
    }
}

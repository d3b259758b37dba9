/*
 * Click listener for InstallWalletBottomSheet buttons, chosen by the actionId fixed at
 * construction. Id 0 records a Navigation analytics event, closes the sheet and opens the wallet
 * app's store listing through a VIEW intent. Any other id only closes the sheet. A click on id 0
 * needs analyticEventManager to have been injected first, which happens when the fragment
 * attaches.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.AnalyticsEventBuffer;

import kotlin.jvm.internal.Intrinsics;

import models.request.analytic.MAPAnalyticsEvent;

public final class WalletClickListener implements View.OnClickListener {
    public final InstallWalletBottomSheet fragment;
    public final int actionId;

    public WalletClickListener(InstallWalletBottomSheet installWalletBottomSheet, int actionId) {
        this.actionId = actionId;
        this.fragment = installWalletBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        InstallWalletBottomSheet installWalletBottomSheet = this.fragment;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(installWalletBottomSheet, "this$0");
                MAPAnalyticsEvent event = new MAPAnalyticsEvent();
                event.setEventType("Navigation");
                event.setParam1("MissingGoogleWallet");
                event.setParam2("InstallGoogleWallet");
                // The third parameter is set to null on purpose; only the first two identify the
                // event.
                event.setParam3(null);
                AnalyticsEventBuffer analyticsEventBuffer = installWalletBottomSheet.analyticEventManager;
                // A null buffer means injection has not run yet; the else branch then raises an
                // uninitialized-property exception, so the sheet stays open and no activity
                // starts.
                if (analyticsEventBuffer != null) {
                    analyticsEventBuffer.enqueue(event, false);
                    installWalletBottomSheet.dismissAllowingStateLoss();
                    // The intent targets the store listing by package id in its URI; startActivity
                    // goes through the fragment, so the sheet must still be attached when this
                    // line runs.
                    installWalletBottomSheet.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel")));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticEventManager");
                    throw null;
                }
            // Any id other than 0 closes the sheet without recording an event.
            default:
                Intrinsics.checkNotNullParameter(installWalletBottomSheet, "this$0");
                installWalletBottomSheet.dismissAllowingStateLoss();
                break;
        }
    }
}

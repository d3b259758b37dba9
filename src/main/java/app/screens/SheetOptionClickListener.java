/*
 * One listener class serves several buttons of an AuthenticationBottomSheet and picks its behavior
 * from the actionId fixed at construction. Id 0 only closes the sheet, id 1 dispatches
 * ReloadClicked and then closes, and every other id dispatches ViewAllClicked and then closes.
 */
package app.screens;

import android.view.View;

import app.event.ReloadClicked;
import app.event.ViewAllClicked;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class SheetOptionClickListener implements View.OnClickListener {
    public final AuthenticationBottomSheet fragment;
    public final int actionId;

    public SheetOptionClickListener(AuthenticationBottomSheet authenticationBottomSheet, int actionId) {
        this.actionId = actionId;
        this.fragment = authenticationBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        AuthenticationBottomSheet appBottomSheet = this.fragment;
        switch (actionId) {
            case 0:
                KProperty[] closeProperties = AuthenticationBottomSheet.bindingProperties;
                Intrinsics.checkNotNullParameter(appBottomSheet, "this$0");
                // dismissAllowingStateLoss closes the sheet even after its state has been saved,
                // instead of throwing as dismiss() would.
                appBottomSheet.dismissAllowingStateLoss();
                break;
            case 1:
                KProperty[] reloadProperties = AuthenticationBottomSheet.bindingProperties;
                Intrinsics.checkNotNullParameter(appBottomSheet, "this$0");
                // The event is dispatched while the sheet is still showing, and the sheet is
                // closed afterwards.
                appBottomSheet.dispatch(ReloadClicked.INSTANCE);
                appBottomSheet.dismissAllowingStateLoss();
                break;
            // Any id other than 0 and 1, for example 2 or -1, falls through to the view-all
            // action.
            default:
                KProperty[] viewAllProperties = AuthenticationBottomSheet.bindingProperties;
                Intrinsics.checkNotNullParameter(appBottomSheet, "this$0");
                appBottomSheet.dispatch(ViewAllClicked.INSTANCE);
                appBottomSheet.dismissAllowingStateLoss();
                break;
        }
    }
}

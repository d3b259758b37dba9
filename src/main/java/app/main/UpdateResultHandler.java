/*
 * Handles app update info for the splash activity. Kind 0 is the one used after the update check:
 * it starts the update when one is available and allowed, and otherwise navigates on. Any other
 * kind only restarts an update whose availability code is 3, does nothing otherwise, and never
 * navigates.
 */
package app.main;

import fr.drameza.memberapp.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final SplashActivity activity;

    public UpdateResultHandler(SplashActivity splashActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = splashActivity;
    }

    public final void handleUpdateResult(AppUpdateInfo updateInfo) {
        int i = this.kind;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                // Start the update only when one is available and allowed for this update type
                boolean z = false;
                // Both conditions must hold: an availability code of 2, and permission for the
                // update type built with option 1. Otherwise z stays false.
                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build())) {
                    z = true;
                }
                if (z) {
                    SplashActivity.startAppUpdate(splashActivity, updateInfo);
                    return;
                } else {
                    splashActivity.navigateNext();
                    return;
                }
            default:
                // No navigateNext here, so for other kinds a different availability code leaves
                // the screen where it is.
                if (updateInfo.updateAvailability() == 3) {
                    SplashActivity.startAppUpdate(splashActivity, updateInfo);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleUpdateResult((AppUpdateInfo) obj);
                return unit;
            default:
                handleUpdateResult((AppUpdateInfo) obj);
                return unit;
        }
    }
}

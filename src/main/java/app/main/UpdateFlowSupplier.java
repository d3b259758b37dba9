/*
 * Factory callback for UpdateActivity whose kind selects what it produces. Kind 0 creates an app
 * update manager for the activity, kind 1 builds an InstallStatusListener for it, and any other
 * kind completes an update.
 */
package app.main;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateFlowSupplier extends Lambda implements Function0 {
    public final int kind;
    public final UpdateActivity manager;

    public UpdateFlowSupplier(UpdateActivity updateActivity, int i) {
        super(0);
        this.kind = i;
        this.manager = updateActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UpdateActivity updateActivity = this.manager;
        switch (i) {
            case 0:
                // A new manager is created on every call with kind 0.
                return AppUpdateManagerFactory.create(updateActivity);
            case 1:
                return new InstallStatusListener(updateActivity);
            default:
                // Ask the update service to complete the update for this package
                updateActivity.getAppUpdateManager().completeUpdate();
                // The caller gets Unit, not the task.
                return Unit.INSTANCE;
        }
    }
}

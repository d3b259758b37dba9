/*
 * Collects the update-check result on the splash screen and decides whether to continue or to
 * start an update. On success, the status is saved in the activity's intent under "updateStatus".
 * A mandatory status requests update info from the app update manager and hands it to
 * UpdateResultHandler kind 0. Every other outcome calls navigateNext.
 */
package app.main;

import apis.UiResource;
import com.google.android.gms.tasks.Task;
import fr.drameza.memberapp.SplashActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import models.domain.common.CheckUpdate;
import models.domain.common.UpdateStatus;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateCheckCollector implements FlowCollector {
    public final SplashActivity activity;

    public UpdateCheckCollector(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiResource resource = (UiResource) obj;
        boolean z = resource instanceof UiResource.Success;
        SplashActivity splashActivity = this.activity;
        if (z) {
            CheckUpdate checkUpdate = (CheckUpdate) ((UiResource.Success) resource).getData();
            // Stored on the intent so that later code in the activity can read the status.
            splashActivity.getIntent().putExtra("updateStatus", checkUpdate.getStatus());
            if (checkUpdate.getStatus() == UpdateStatus.MANDATORY) {
                AppUpdateManager appUpdateManager = splashActivity.appUpdateManager;
                Task task = appUpdateManager.getAppUpdateInfo();
                UpdateResultHandler handler = new UpdateResultHandler(splashActivity, 0);
                // The handler runs when the info task succeeds, and it either starts the update or
                // navigates on.
                task.addOnSuccessListener(handler::invoke);
            } else {
                splashActivity.navigateNext();
            }
        } else {
            // Any non-success resource, including Loading, continues without an update.
            splashActivity.navigateNext();
        }
        return Unit.INSTANCE;
    }
}

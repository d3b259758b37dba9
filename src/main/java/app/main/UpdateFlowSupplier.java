package app.main;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import install.UpdateException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playservice.PlayLogger;
import playservice.ServiceConnector;
import update.AppUpdateHelper;
import update.AppUpdateService;
import update.UpdateManager;
import update.UpdateTaskRunnable;

/**
 * Kind 0 builds the update helper, kind 1 an install status listener, and any other kind requests
 * completion of the update.
 */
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
                return AppUpdateHelper.create(updateActivity);
            case 1:
                return new InstallStatusListener(updateActivity);
            default:
                // Ask the update service to complete the update for this package
                UpdateManager updateManager = updateActivity.getAppUpdateManager();
                String packageName = updateManager.context.getPackageName();
                AppUpdateService appUpdateService = updateManager.service;
                ServiceConnector connector = appUpdateService.connection;
                // Without a service connection, the failure is only logged and wrapped in a failed
                // task. No request is sent.
                if (connector == null) {
                    Object[] args = {-9};
                    PlayLogger logger = AppUpdateService.logger;
                    // Level 6 is Log.ERROR, so the message appears only when error logging is
                    // enabled for the tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
                    }
                    Tasks.forException(new UpdateException(-9));
                } else {
                    Object[] args = {packageName};
                    AppUpdateService.logger.info("completeUpdate(%s)", args);
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    UpdateTaskRunnable updateTaskRunnable = new UpdateTaskRunnable(appUpdateService, taskCompletionSource, taskCompletionSource, packageName, 1);
                    // The service call is wrapped in a connector runnable and posted to the
                    // connector's handler, so it runs on that handler's thread. Both completion
                    // arguments are the same source.
                    UpdateTaskRunnable connectorTaskRunnable = new UpdateTaskRunnable(connector, taskCompletionSource, taskCompletionSource, updateTaskRunnable, 2);
                    connector.handler().post(connectorTaskRunnable);
                    taskCompletionSource.getTask();
                }
                // Either way the caller gets Unit, not the task.
                return Unit.INSTANCE;
        }
    }
}

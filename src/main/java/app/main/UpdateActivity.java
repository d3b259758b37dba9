/*
 * Abstract base activity that manages in-app updates. The update manager and install listener are
 * created lazily on first use. checkOptionalUpdate reads the updateStatus extra, and only when it
 * equals OPTIONAL does it ask for update info and run InstallStateCallback kind 0, which may start
 * the flexible flow. Every onResume asks again with kind 1, so the install snackbar appears again
 * if a download finished while the activity was away. onDestroy unregisters the listener. The
 * snackbar field is shared with InstallStatusListener.
 */
package app.main;

import android.content.Intent;
import android.os.Build;

import com.google.android.gms.tasks.Task;

import java.io.Serializable;

import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import fr.metabolik.memberapp.R;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import models.domain.common.UpdateStatus;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.android.material.snackbar.Snackbar;

public abstract class UpdateActivity extends BaseActivity {
    public static final int UPDATE_REQUEST_CODE = 0;
    public final Lazy appUpdateManagerLazy;
    public final Lazy installStateListenerLazy;
    /**
     * Holds the progress snackbar, or null when none is tracked; InstallStatusListener reads,
     * replaces and clears it.
     */
    public Snackbar snackbar;

    public final ActivityResultLauncher updateLauncher;

    public UpdateActivity() {
        this.appUpdateManagerLazy = LazyKt.lazy(new UpdateFlowSupplier(this, 0));
        this.installStateListenerLazy = LazyKt.lazy(new UpdateFlowSupplier(this, 1));
        // The launcher is registered in the constructor because AndroidX requires
        // registerForActivityResult before the activity is started. The result callback ignores
        // the outcome.
        this.updateLauncher = (ActivityResultLauncher) this.registerForActivityResult(new StartIntentSenderForResult(), result -> { });
    }

    public static final void showUpdateDownloadedSnackbar(final UpdateActivity updateActivity) {
        final String string = updateActivity.getString(R.string.update_downloaded);
        Intrinsics.checkNotNullExpressionValue((Object) string, "getString(...)");
        // Shown with -2, Snackbar.LENGTH_INDEFINITE, so it stays until the install action built by
        // UpdateFlowSupplier kind 2 is used or the snackbar is dismissed.
        updateActivity.showSnackbar(string, -2, updateActivity.getString(R.string.install), new UpdateFlowSupplier(updateActivity, 2));
    }

    public final void checkOptionalUpdate() {
        final Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue((Object) intent, "getIntent(...)");
        Serializable serializable;
        // From API 33 the typed overload is used. Older versions use an instanceof check instead,
        // so a missing extra or one of another type becomes null on both paths.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = intent.getSerializableExtra("updateStatus", UpdateStatus.class);
        }
        else {
            Serializable serializableExtra = intent.getSerializableExtra("updateStatus");
            if (!(serializableExtra instanceof UpdateStatus)) {
                serializableExtra = null;
            }
            serializable = (UpdateStatus) serializableExtra;
        }
        // A null or non-optional status does nothing; no update info is requested.
        if ((UpdateStatus) serializable == UpdateStatus.OPTIONAL) {
            final Task task = this.getAppUpdateManager().getAppUpdateInfo();
            final InstallStateCallback callback = new InstallStateCallback(this, 0);
            // Only success is handled. A failed update-info task starts no flow and logs nothing
            // here.
            task.addOnSuccessListener(callback::invoke);
        }
    }

    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }

    /**
     * getValue creates the manager and the listener if they were never used, and removal runs
     * even when nothing was registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        final AppUpdateManager value = this.getAppUpdateManager();
        final InstallStateUpdatedListener value2 = (InstallStateUpdatedListener) this.installStateListenerLazy.getValue();
        value.unregisterListener(value2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so it can show the downloaded snackbar more than once across
        // resumes.
        final Task task = this.getAppUpdateManager().getAppUpdateInfo();
        final InstallStateCallback callback = new InstallStateCallback(this, 1);
        task.addOnSuccessListener(callback::invoke);
    }
}

/*
 * One-argument function that receives the AppUpdateInfo delivered by a successful update-info
 * task. With kind 0, which UpdateActivity.checkOptionalUpdate uses, it starts the flexible update
 * flow when an update is available and allowed. Any other kind, such as the 1 used by onResume,
 * only shows the install snackbar once the download has finished. The super(1) call records an
 * arity of one.
 */
package app.main;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import timber.log.Timber;

public final class InstallStateCallback extends Lambda implements Function1 {
	public final UpdateActivity activity;
	public final int kind;

	public InstallStateCallback(final UpdateActivity activity, final int kind) {
		super(1);
		this.kind = kind;
		this.activity = activity;
	}

	public final void onStateUpdate(AppUpdateInfo appUpdateInfo) {
		switch (this.kind) {
			case 0: {
				// 2: an update is available; the flexible flow (type 0) must be allowed
				if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
					final AppUpdateManager appUpdateManager = this.activity.getAppUpdateManager();
					// The activity's lazily created listener is registered before the flow starts,
					// so status updates from the download reach it. UpdateActivity.onDestroy
					// unregisters the same lazy instance.
					final InstallStateUpdatedListener value = (InstallStateUpdatedListener) this.activity.installStateListenerLazy.getValue();
					appUpdateManager.registerListener(value);
					final UpdateActivity activity = this.activity;
					// If starting the flow throws, the error is only logged through Timber; the
					// listener registered above stays in place.
					try {
						final AppUpdateManager appUpdateManager2 = activity.getAppUpdateManager();
						final ActivityResultLauncher updateLauncher = activity.updateLauncher;
						final AppUpdateOptions options = AppUpdateOptions.newBuilder(0).build();
						// The flow reports through the activity's launcher, so the result arrives
						// in the callback registered in UpdateActivity's constructor.
						appUpdateManager2.startUpdateFlowForResult(appUpdateInfo, updateLauncher, options);
					}
					catch (Exception ex2) {
						Timber.e(ex2);
					}
				}
				return;
			}
			default: {
				// 11: the update has been downloaded
				if (appUpdateInfo.installStatus() == 11) {
					UpdateActivity.showUpdateDownloadedSnackbar(this.activity);
				}
				return;
			}
		}
	}

	@Override
	public final Object invoke(Object p) {
		final Unit unit = Unit.INSTANCE;
		final Object value = p;
		switch (this.kind) {
			case 0: {
				this.onStateUpdate((AppUpdateInfo) value);
				return unit;
			}
			default: {
				this.onStateUpdate((AppUpdateInfo) value);
				return unit;
			}
		}
	}
}

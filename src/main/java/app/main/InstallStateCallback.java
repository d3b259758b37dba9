package app.main;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateManager;
import appupdate.AppUpdateOptions;
import appupdate.ListenerRegistry;
import executors.Intrinsics;
import functions.Function1Lambda;
import install.InstallStateListener;
import lambdas.LambdaImpl;
import result.ActivityResultLauncher;
import runtime.Unit;

/**
 * Handles an AppUpdateInfo result. Kind 0 starts the optional flexible update. Any other kind only
 * checks whether a downloaded update is waiting to be installed.
 */
public final class InstallStateCallback extends LambdaImpl implements Function1Lambda {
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
				if (appUpdateInfo.updateAvailability == 2 && appUpdateInfo.getPendingIntent(AppUpdateOptions.newBuilder(0).build()) != null) {
					// The listener is registered before the flow starts, so install events from
					// that flow reach it. UpdateActivity.onDestroy removes it again.
					final AppUpdateManager appUpdateManager = this.activity.getAppUpdateManager();
					final InstallStateListener value = (InstallStateListener) this.activity.installStateListenerLazy.getValue();
					// Locks the manager and then its registry, the same order onDestroy uses.
					synchronized (appUpdateManager) {
						final ListenerRegistry registry = appUpdateManager.listenerRegistry;
						synchronized (registry) {
							registry.logger.log("registerListener");
							if (value == null) {
								throw new NullPointerException("Registered Play Core listener should not be null.");
							}
							registry.listeners.add(value);
							registry.onListenersChanged();
						}
					}
					final UpdateActivity activity = this.activity;
					// If the flow fails to start, the error is logged and swallowed, and the
					// listener stays registered.
					try {
						final AppUpdateManager appUpdateManager2 = activity.getAppUpdateManager();
						final ActivityResultLauncher updateLauncher = activity.updateLauncher;
						final AppUpdateOptions options = AppUpdateOptions.newBuilder(0).build();
						appUpdateManager2.startUpdateFlow(appUpdateInfo, updateLauncher, options);
					}
					catch (Exception ex2) {
						Intrinsics.logException(ex2);
					}
				}
				return;
			}
			default: {
				// 11: the update has been downloaded
				if (appUpdateInfo.installStatus == 11) {
					UpdateActivity.showUpdateDownloadedSnackbar(this.activity);
				}
				return;
			}
		}
	}

	@Override
	public final Object invoke(Object p) {
		// Always returns Unit. An argument that is not an AppUpdateInfo fails the cast with a
		// ClassCastException.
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

/*
 * Reacts to install status updates for the activity. It shows an indefinite progress snackbar
 * while the update is pending or downloading. On status 11 it swaps that snackbar for the
 * downloaded snackbar with its install action. All other statuses are ignored. It shares the
 * activity's snackbar field with UpdateActivity.
 */
package app.main;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;
import fr.metabolik.memberapp.R;
import com.google.android.material.snackbar.Snackbar;

public final class InstallStatusListener implements InstallStateUpdatedListener {
	public final UpdateActivity activity;

	public InstallStatusListener(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onStateUpdate(final InstallState p) {
		final UpdateActivity activity = this.activity;
		Intrinsics.checkNotNullParameter((Object) activity, "this$0");
		switch (p.installStatus()) {
			default: {
				// 11: download finished
				if (p.installStatus() == 11) {
					final Snackbar snackbar = activity.snackbar;
					if (snackbar != null) {
						snackbar.dismiss();
					}
					// Clearing the reference means a later pending or downloading status would
					// create a new progress snackbar.
					activity.snackbar = null;
					UpdateActivity.showUpdateDownloadedSnackbar(activity);
					return;
				} else {
					return;
				}
			}
			// pending or downloading: show a progress snackbar unless one is already shown
			case 2:
			case 1: {
				final Snackbar snackbar3 = activity.snackbar;
				// This ends up true only when a snackbar exists and is shown or queued. A null
				// field or a dismissed snackbar sets it to false, and a new one is shown.
				boolean total = true;
				if (snackbar3 != null) {
					final boolean current = snackbar3.isShownOrQueued();
					if (!current) {
						total = false;
					}
				} else {
					total = false;
				}
				if (!total) {
					final String string = activity.getString(R.string.downloading_update);
					Intrinsics.checkNotNullExpressionValue((Object) string, "getString(...)");
					// -2 is Snackbar.LENGTH_INDEFINITE, so the progress snackbar stays until it is
					// dismissed at status 11.
					activity.snackbar = BaseActivity.showSnackbarDefault(activity, string, -2, 12);
				}
			}
		}
	}
}

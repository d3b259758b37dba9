/*
 * Callbacks for FindClubsDialog's location permission request, its settings resolution dialog and
 * a failed settings check. Kind 0 takes the permission grant map. It either moves on to the
 * settings check or falls back to a search without location. Other kinds take the resolution
 * dialog's result and either fetch the last location or fall back the same way. onFailure handles
 * a failed settings check.
 */
package app.evmetix;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import companions.ViewBindingCompanion;
import permissions.PermissionFeature;
import utils.AppUtils;

import java.util.Map;

public final class LocationPermissionHandler implements e.b_2, OnFailureListener {
    public final int kind;
    public final FindClubsDialog fragment;

    public LocationPermissionHandler(FindClubsDialog findClubsDialog, int i) {
        this.kind = i;
        this.fragment = findClubsDialog;
    }

    @Override // e.b_2
    public final void e(Object obj) {

        FindClubsDialog findClubsDialog = this.fragment;
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                ViewBindingCompanion companion = FindClubsDialog.Companion;
                tb.h_2.j(findClubsDialog, "this$0");
                tb.h_2.j(map, "permissions");
                Boolean bool = Boolean.FALSE;
                // Either permission is enough. A key absent from the map counts as denied, through
                // getOrDefault with FALSE.
                if ((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool)
                        || (Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)) {
                    findClubsDialog.checkLocationSettings2();
                } else {
                    // The denied dialog appears only when FindClubClickListener's click set
                    // pendingRequest.
                    if (findClubsDialog.pendingRequest) {
                        FragmentActivity requireActivity = findClubsDialog.requireActivity();
                        tb.h_2.i(requireActivity, "requireActivity(...)");
                        AppUtils.showPermissionDeniedDialog(requireActivity, PermissionFeature.FIND_CLUB);
                    }
                    // Location is switched off in the view model before the empty search.
                    findClubsDialog.getFindClubViewModel().locationEnabled = false;
                    findClubsDialog.getFindClubViewModel().search("");
                }

                // Cleared on both branches, so the next result starts without a pending click.
                findClubsDialog.pendingRequest = false;
                return;
            default:
                e.a_2 activityResult = (e.a_2) obj;
                ViewBindingCompanion companion2 = FindClubsDialog.Companion;
                tb.h_2.j(findClubsDialog, "this$0");
                tb.h_2.j(activityResult, "result");
                // Only -1, Activity.RESULT_OK, leads to fetchLastLocation; any other value takes
                // the fallback.
                if (activityResult.a == -1) {
                    findClubsDialog.fetchLastLocation();
                } else {
                    // User declined or canceled the dialog; fall back to a search without location
                    findClubsDialog.getFindClubViewModel().location = null;
                    findClubsDialog.getFindClubViewModel().search("");
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        ViewBindingCompanion companion = FindClubsDialog.Companion;
        FindClubsDialog findClubsDialog = this.fragment;
        tb.h_2.j(findClubsDialog, "this$0");
        tb.h_2.j(exception, "e");
        // Only resolvable failures launch the settings dialog; any other failure falls back to a
        // search without location.
        if (exception instanceof ResolvableApiException) {
            try {
                // Lets the checked catch clause below compile
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                PendingIntent resolution = ((ResolvableApiException) exception).getStatus().c;
                tb.h_2.i(resolution, "getResolution(...)");
                // The resolution's IntentSender is wrapped in a request object and handed to
                // settingsLauncher.
                IntentSender intentSender = resolution.getIntentSender();
                tb.h_2.i(intentSender, "pendingIntent.intentSender");
                e.k_2 intentSenderRequest = new e.k_2(intentSender, null, 0, 0);
                findClubsDialog.settingsLauncher.a(intentSenderRequest);
            } catch (IntentSender.SendIntentException sendIntentException) {
                tb.h_2.C(sendIntentException);
            }
        } else {
            // Same fallback as a declined resolution dialog: the location is cleared, then an
            // empty search runs.
            findClubsDialog.getFindClubViewModel().location = null;
            findClubsDialog.getFindClubViewModel().search("");
        }
    }
}

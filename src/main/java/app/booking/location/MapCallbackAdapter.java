/*
 * Routes several callbacks of the club map fragment back into it. As a fragment result listener it
 * reads an action code, adds or removes the current club from favorites, and updates the favorite
 * mark on the detail card. As a failure listener it launches the resolution intent of a resolvable
 * error. As a result callback, its kind chooses between two results. A location permission result
 * either checks settings or reports location unavailable. A resolution result requests the last
 * location only when it was accepted.
 */
package app.booking.location;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import common_ui.business_components.common.club.ClubDetailedCard;

import java.util.Map;

import ui.binding.VideoListItemBinding;

public final class MapCallbackAdapter implements e.b_2, FragmentResultListener, OnFailureListener {
    // Selects which activity result callback this instance serves.
    public final int kind;
    public final ClubMapFragment host;

    public MapCallbackAdapter(ClubMapFragment clubMapFragment, int i) {
        this.kind = i;
        this.host = clubMapFragment;
    }

    @Override
    public final void h(Bundle bundle, String str) {
        ClubMapFragment fragment = this.host;
        int NO_REQUEST_CODE = ClubMapFragment.NO_REQUEST_CODE;
        tb.h_2.j(fragment, "this$0");
        tb.h_2.j(str, "<anonymous parameter 0>");
        // Action 1 adds the club and 2 removes it; any other value, including the 0 that getInt
        // returns for a missing key, does nothing.
        int actionState = bundle.getInt("action");
        if (actionState != 1) {
            if (actionState == 2) {
                fragment.removeCurrentClubFromFavorites();
                VideoListItemBinding videoListItemBinding = fragment.binding;
                // binding is null when the fragment has no view, so a result arriving then throws
                // instead of updating the card.
                if (videoListItemBinding != null) {
                    ((ClubDetailedCard)videoListItemBinding.clubDetailedCard).setAsFavorite(false);
                    return;
                } else {
                    tb.h_2.L("binding");
                    throw null;
                }
            }
            return;
        }
        fragment.addCurrentClubToFavorites();
        VideoListItemBinding binding = fragment.binding;
        if (binding != null) {
            ClubDetailedCard clubDetailedCard = (ClubDetailedCard)binding.clubDetailedCard;
            clubDetailedCard.setAsFavorite(true);
            return;
        }
        tb.h_2.L("binding");
        throw null;
    }

    @Override
    public final void onFailure(Exception exception) {
        ClubMapFragment host = this.host;
        int NO_REQUEST_CODE = ClubMapFragment.NO_REQUEST_CODE;
        tb.h_2.j(host, "this$0");
        tb.h_2.j(exception, "e");
        // Only resolvable errors carry a resolution intent; every other failure is ignored.
        if (exception instanceof ResolvableApiException) {
            try {
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                // The resolution's intent sender is wrapped in a request and started through the
                // fragment's resolution launcher.
                PendingIntent pendingIntent = ((ResolvableApiException) exception).getStatus().c;
                tb.h_2.i(pendingIntent, "getResolution(...)");
                IntentSender intentSender = pendingIntent.getIntentSender();
                tb.h_2.i(intentSender, "pendingIntent.intentSender");
                e.k_2 request = new e.k_2(intentSender, null, 0, 0);
                host.resolutionLauncher.a(request);
                return;
            } catch (IntentSender.SendIntentException sendException) {
                tb.h_2.C(sendException);
            }
        }
    }

    @Override
    public final void e(Object obj) {
        int i = this.kind;
        ClubMapFragment host = this.host;
        switch (i) {
            case 0:
                int NO_REQUEST_CODE = ClubMapFragment.NO_REQUEST_CODE;
                tb.h_2.j(host, "this$0");
                tb.h_2.j((Map) obj, "permissions");
                // Either a fine or a coarse grant is enough, and a permission missing from the map
                // counts as denied; for example {FINE=false, COARSE=true} goes on to the settings
                // check.
                if (((Boolean)((Map) obj).getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)).booleanValue() || ((Boolean)((Map) obj).getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)).booleanValue()) {
                    host.checkLocationSettings4();
                    return;
                } else {
                    host.onLocationUnavailable();
                    return;
                }
            default:
                int NO_REQUEST_CODE2 = ClubMapFragment.NO_REQUEST_CODE;
                tb.h_2.j(host, "this$0");
                tb.h_2.j((e.a_2) obj, "result");
                // -1 is Activity.RESULT_OK, so only an accepted resolution goes on to the location
                // request; a cancel or any other code reports location unavailable.
                if (((e.a_2) obj).a == -1) {
                    host.requestLastLocation();
                    return;
                } else {
                    host.onLocationUnavailable();
                    return;
                }
        }
    }
}

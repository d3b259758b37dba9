/*
 * Handles a marker click for code 1 by moving the selection highlight on the fragment's map. The
 * previously stored marker, if any, gets the unselected bitmap. Unless the clicked marker equals
 * the stored one, its text is parsed as a club id and that club becomes the current club. The
 * detail card is then bound and shown, and the clicked marker gets the selected bitmap and is
 * stored in geolocationState.
 */
package app.maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.WrappedRemoteException;

import com.google.android.gms.internal.maps.zzac;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import common_ui.business_components.common.club.ClubDetailedCard;

import fr.drameza.memberapp.features.main.booking.location.geolocation.GeolocationViewModel;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ui.binding.VideoListItemBinding;

import models.domain.user.Club;

import app.booking.location.ClubMapFragment;
import app.booking.location.MapCallbackAdapter;

import app.dispatch.DispatchHandler;

import icons.MarkerIcons;

import marker.MarkerHandle;

import renderer.OnMarkerClickWrapper;

import wrappers.ObjectHandle;

import executors.Intrinsics;

import mappers.AppEvent;

public abstract class OnMarkerClickStub extends zzb {

    public OnMarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // zzac.zzb turns the raw binder into a marker delegate; MarkerHandle wraps it for
        // comparison and storage.
        zzad markerBinder = zzac.zzb(data.readStrongBinder());
        zzc.zzc(data);
        // The cast requires OnMarkerClickWrapper as the only subclass.
        OnMarkerClickWrapper onMarkerClickWrapper = (OnMarkerClickWrapper) this;
        MarkerHandle markerHandle = new MarkerHandle(markerBinder);
        zzad markerDelegate = markerHandle.delegate;
        MapCallbackAdapter callback = onMarkerClickWrapper.callback;
        callback.getClass();
        int requestCode = ClubMapFragment.NO_REQUEST_CODE;
        ClubMapFragment clubMapFragment = callback.host;
        Intrinsics.checkNotNullParameter(clubMapFragment, "this$0");
        MarkerHandle markerHandle2 = clubMapFragment.getGeolocationViewModel().geolocationState;
        // The unselected icon uses the current club's brand id with false, read before the current
        // club changes below.
        if (markerHandle2 != null) {
            DispatchHandler fromBitmap = MarkerIcons.fromBitmap(clubMapFragment.createMarkerBitmap(clubMapFragment.getGeolocationViewModel().getCurrentClub().getBrandId(), false));
            zzad previousDelegate = markerHandle2.delegate;
            try {
                previousDelegate.zzt((ObjectHandle) fromBitmap.target);
            } catch (RemoteException e) {
                throw new WrappedRemoteException(e);
            }
        }
        // Comparison goes through MarkerHandle equality, so clicking the stored marker again runs
        // only the reset above, leaving it stored with the unselected icon.
        if (!Intrinsics.areEqual(markerHandle, clubMapFragment.getGeolocationViewModel().geolocationState)) {
            String clubIdText;
            try {
                // The text from zzl() must be a decimal integer or null; null matches id 0, and
                // non-numeric text throws NumberFormatException in the loop below.
                clubIdText = markerDelegate.zzl();
            } catch (RemoteException e2) {
                throw new WrappedRemoteException(e2);
            }
            GeolocationViewModel model = clubMapFragment.getGeolocationViewModel();
            // Linear search over the main view model's clubs where the first club with the parsed
            // id wins; no match throws NoSuchElementException before the current club changes.
            Iterator clubIterator = ((Iterable) clubMapFragment.getMainViewModel().clubs.getValue()).iterator();
            Club clickedClub;
            do {
                if (!clubIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                clickedClub = (Club) clubIterator.next();
            } while (clickedClub.getId() != (clubIdText != null ? Integer.parseInt(clubIdText) : 0));
            model.currentClub = clickedClub;
            Club currentClub = clubMapFragment.getGeolocationViewModel().getCurrentClub();
            // A second search over getEvmeTix() only decides a card flag: club stays null when no
            // entry shares the current club's id.
            Iterator it = ((Iterable) clubMapFragment.getEvmeTix()).iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((Club) next).getId() != currentClub.getId());
            Club club = (Club) next;
            Club club2 = clubMapFragment.getMainViewModel().getUser().getSamUser().getProfile().getClub();
            VideoListItemBinding videoListItemBinding = clubMapFragment.binding;
            if (videoListItemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ClubDetailedCard clubDetailedCard = (ClubDetailedCard) videoListItemBinding.image;
            Intrinsics.checkNotNullExpressionValue(clubDetailedCard, "cardEditClub");
            // The two flags say whether the club was found in that second list and whether it is
            // the user's profile club, false when the profile has no club.
            ClubDetailedCard.bind(clubDetailedCard, AppEvent.toCardModel(currentClub), club != null, club2 != null && currentClub.getId() == club2.getId());
            VideoListItemBinding videoListItemBinding2 = clubMapFragment.binding;
            if (videoListItemBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View clubDetailedCard2 = (ClubDetailedCard) videoListItemBinding2.image;
            Intrinsics.checkNotNullExpressionValue(clubDetailedCard2, "cardEditClub");
            // 0 is View.VISIBLE, showing the card just bound.
            clubDetailedCard2.setVisibility(0);
            DispatchHandler fromBitmap2 = MarkerIcons.fromBitmap(clubMapFragment.createMarkerBitmap(clubMapFragment.getGeolocationViewModel().getCurrentClub().getBrandId(), true));
            try {
                markerDelegate.zzt((ObjectHandle) fromBitmap2.target);
            } catch (RemoteException e3) {
                throw new WrappedRemoteException(e3);
            }
            // Stored only after the icon call succeeds, so a RemoteException leaves
            // geolocationState on the previous marker.
            clubMapFragment.getGeolocationViewModel().geolocationState = markerHandle;
        }
        reply.writeNoException();
        // After the no-exception marker, 1 is written as the result read by the caller.
        reply.writeInt(1);
        return true;
    }
}

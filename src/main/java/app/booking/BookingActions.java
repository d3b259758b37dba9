/*
 * Reacts to values collected from flows on the sessions booking screen by updating
 * SessionsFragment and its booking view model. The kind given at construction picks the reaction.
 * emit casts the value to the type that kind expects and either acts itself (kinds 0, 3 and 4) or
 * passes it to handleResource for UiResource states, handleFlag for Booleans or
 * updateClubSelection for clubs. Each helper switches on the same kind again, so a kind must only
 * be paired with a flow of the matching type, or the cast throws ClassCastException. Every path
 * returns Unit.INSTANCE, and several branches read or change the booking view model's selected
 * club list.
 */
package app.booking;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import apis.UiResource;

import app.event.DeleteClicked;
import app.event.MyBookingClicked;
import app.event.SessionClicked;
import androidx.lifecycle.ViewModelKt;

import extensions.FragmentExtensions;

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import fr.metabolik.memberapp.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowCollector;

import models.domain.booking.BookingSlot;
import models.domain.user.Club;

import permissions.Permission;

import utils.AppUtils;

public final class BookingActions implements FlowCollector {
   /**
    * Any kind above 15, and any negative kind, reaches the default branches, which treat the value
    * as a UiResource carrying a list of sessions.
    */
   public final int kind;
   public final SessionsFragment fragment;

   public BookingActions(SessionsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      SessionsFragment fragment = this.fragment;
      switch(this.kind) {
      case 0:
         // Kind 0 never looks at the value; each emission refreshes the booked dates.
         fragment.updateBookedDates();
         return unit;
      case 1:
         handleResource((UiResource)value);
         return unit;
      case 2:
         updateClubSelection((Club)value);
         return unit;
      case 3: {
         // Guest status is read when the value arrives, so the event carries the role the user has
         // at that moment.
         boolean guest = fragment.getMainViewModel().getUser().isGuest();
         fragment.emitEvent(new MyBookingClicked(guest));
         return unit;
      }
      case 4: {
         String id = (String)value;
         BookingSharedViewModel model = fragment.getBookingViewModel();
         // The load runs in the booking view model's scope and emit returns without waiting for
         // it, so collection goes on while the slot loads.
         BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                 (scope, c) -> LoadBookingSlotKt.loadBookingSlot(model, id, c));
         return unit;
      }
      case 5:
         // The Boolean is unboxed for handleFlag, so a null value throws NullPointerException
         // here.
         handleFlag((Boolean)value);
         return unit;
      case 6:
         handleResource((UiResource)value);
         return unit;
      case 7:
         updateClubSelection((Club)value);
         return unit;
      case 8:
         updateClubSelection((Club)value);
         return unit;
      case 9:
         handleResource((UiResource)value);
         return unit;
      case 10:
         handleFlag((Boolean)value);
         return unit;
      case 11:
         handleFlag((Boolean)value);
         return unit;
      case 12:
         handleResource((UiResource)value);
         return unit;
      case 13:
         handleResource((UiResource)value);
         return unit;
      case 14:
         handleResource((UiResource)value);
         return unit;
      case 15:
         handleResource((UiResource)value);
         return unit;
      default:
         handleResource((UiResource)value);
         return unit;
      }
   }

   /**
    * Switches on kind a second time; kinds 1, 6 and 9 ignore Loading, and only the default branch
    * reacts to it.
    */
   public final Object handleResource(UiResource resource) {
      Unit unit = Unit.INSTANCE;
      SessionsFragment fragment = this.fragment;
      switch(this.kind) {
      case 1:
         if(resource instanceof UiResource.Error) {
            UiResource.Error error = (UiResource.Error)resource;
            fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
         } else if(resource instanceof UiResource.Success) {
            // findViewById returns null when the not-found layout lacks an id, which is why each
            // button is checked before its visibility is changed.
            Button sentButton = fragment.getBinding().sessionNotFound.findViewById(R.id.request_session_sent);
            if(sentButton != null) {
               sentButton.setVisibility(0);
            }

            Button requestButton = fragment.getBinding().sessionNotFound.findViewById(R.id.request_session);
            if(requestButton != null) {
               requestButton.setVisibility(8);
            }

            // One selected club is shown by name, several by their count
            String clubs = fragment.getBookingViewModel().getSelectedClubs().size() == 1
                    ? ((Club)fragment.getBookingViewModel().getSelectedClubs().get(0)).getName()
                    : fragment.getBookingViewModel().getSelectedClubs().size() + " club";
            // With one selected club named Nord the argument is "Nord"; with three it is "3 club";
            // an empty selection also takes the count form and gives "0 club".
            String message = fragment.getResources().getString(R.string.request_small_group_success, clubs);
            FragmentExtensions.showMessage(fragment, message);
         }
         return unit;
      case 6:
         // Error and Loading are dropped for kind 6; only a loaded slot raises SessionClicked.
         if(resource instanceof UiResource.Success) {
            BookingSlot slot = (BookingSlot)((UiResource.Success)resource).getData();
            fragment.emitEvent(new SessionClicked(slot));
         }
         return unit;
      case 9:
         if(resource instanceof UiResource.Error) {
            UiResource.Error error = (UiResource.Error)resource;
            fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
         } else if(resource instanceof UiResource.Success) {
            fragment.updateBookedDates();
            // The flag is set before the first-load steps, so any later success only refreshes the
            // booked dates and skips this whole block.
            if(!fragment.getBookingViewModel().getInitialized()) {
               fragment.getBookingViewModel().setInitialized(true);
               boolean empty = fragment.getBookingViewModel().getSelectedClubs().isEmpty();
               // Content is shown only when at least one club is already selected.
               fragment.setContentVisible(!empty);
               if(empty) {
                  FragmentActivity activity = fragment.requireActivity();
                  // The permission request below runs only when the location permission is missing for the
                  // activity. Otherwise loading starts directly.
                  if(AppUtils.hasLocationPermission(activity)) {
                     fragment.checkLocationSettings3();
                  } else {
                     fragment.getBookingViewModel().getPermissionRequested().setValue(Boolean.TRUE);
                     FragmentActivity currentActivity = fragment.requireActivity();
                     Permission permission = Permission.CAMERA;
                     SessionsPermissionCallback onGranted = new SessionsPermissionCallback(fragment, 0);
                     SessionsPermissionCallback onDenied = new SessionsPermissionCallback(fragment, 1);
                     AppUtils.requestPermission(currentActivity, fragment.getLocationPermissionLauncher(), onGranted, onDenied);
                  }
               } else {
                  // With clubs already selected, slots are fetched straight away and no permission
                  // is checked.
                  fragment.getBookingViewModel().fetchSlots();
               }
            }
         }
         return unit;
      case 12:
         // Kinds 12 and 15 share handleBookingResult and kinds 13 and 14 share handleCancelResult;
         // only the boolean differs, and every resource state, Loading included, is forwarded.
         fragment.handleBookingResult(resource, false);
         return unit;
      case 13:
         fragment.handleCancelResult(resource, false);
         return unit;
      case 14:
         fragment.handleCancelResult(resource, true);
         return unit;
      case 15:
         fragment.handleBookingResult(resource, true);
         return unit;
      default:
         // Loading hides both the not-found view and the list so only the spinner shows; Error
         // hides the spinner but leaves those two views as they were.
         if(resource instanceof UiResource.Loading) {
            View viewLoading = fragment.getBinding().viewLoading;
            viewLoading.setVisibility(0);
            View sessionNotFound = fragment.getBinding().sessionNotFound;
            sessionNotFound.setVisibility(8);
            View sessionList = fragment.getBinding().sessionList;
            sessionList.setVisibility(8);
         } else if(resource instanceof UiResource.Error) {
            View viewLoading = fragment.getBinding().viewLoading;
            viewLoading.setVisibility(8);
            UiResource.Error error = (UiResource.Error)resource;
            fragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
         } else if(resource instanceof UiResource.Success) {
            View viewLoading = fragment.getBinding().viewLoading;
            viewLoading.setVisibility(8);
            // The success data is cast to a raw List and handed to showSessions without any
            // element check.
            fragment.showSessions((List)((UiResource.Success)resource).getData());
         }
         return unit;
      }
   }

   /**
    * The flag's value is never read, so an emitted false acts exactly like true; kinds 10 and 11
    * both end in hideFindClubs.
    */
   public final Object handleFlag(boolean flag) {
      Unit unit = Unit.INSTANCE;
      SessionsFragment fragment = this.fragment;
      switch(this.kind) {
      case 5:
         fragment.emitEvent(DeleteClicked.INSTANCE);
         return unit;
      case 10:
         fragment.hideFindClubs();
         return unit;
      default:
         fragment.hideFindClubs();
         return unit;
      }
   }

   /**
    * Clubs are matched by getId in every branch; found starts null and stays null when no selected
    * club has that id.
    */
   public final Unit updateClubSelection(Club club) {
      Unit unit = Unit.INSTANCE;
      Object found = null;
      SessionsFragment fragment = this.fragment;
      switch(this.kind) {
      case 2:
         for(Object item : fragment.getBookingViewModel().getSelectedClubs()) {
            if(((Club)item).getId() == club.getId()) {
               found = item;
               break;
            }
         }

         if(found == null) {
            // Kind 2 puts a new club at the head of the selection; a club whose id is already
            // there keeps its position, so no duplicate is added.
            fragment.getBookingViewModel().getSelectedClubs().add(0, club);
         }

         fragment.getBookingViewModel().getFindClubsVisible().setValue(Boolean.FALSE);
         fragment.hideFindClubs();
         return unit;
      case 7: {
         // Kind 7 hands the club to addFavoriteClub on every call, then appends it to the end of
         // the selection only if its id is missing.
         fragment.getMainViewModel().addFavoriteClub(club);
         BookingSharedViewModel model = fragment.getBookingViewModel();
         for(Object item : model.getSelectedClubs()) {
            if(((Club)item).getId() == club.getId()) {
               found = item;
               break;
            }
         }

         if((Club)found == null) {
            model.getSelectedClubs().add(club);
         }

         fragment.getBookingViewModel().getFindClubsVisible().setValue(Boolean.FALSE);
         fragment.hideFindClubs();
         return unit;
      }
      default: {
         // Kind 8 removes the club by id from the user's getEvmeTix list and from the selection.
         Iterator iterator = fragment.getMainViewModel().getUser().getEvmeTix().iterator();
         Object favorite;
         // The loop ends with favorite null once the iterator is exhausted, or with the first
         // element whose id matches, so the null check below skips removal when nothing matched.
         do {
            if(!iterator.hasNext()) {
               favorite = null;
               break;
            }
            favorite = iterator.next();
         } while(((Club)favorite).getId() != club.getId());

         Club favoriteClub = (Club)favorite;
         if(favoriteClub != null) {
            fragment.getMainViewModel().getUser().getEvmeTix().remove(favoriteClub);
         }

         for(Object item : fragment.getBookingViewModel().getSelectedClubs()) {
            if(((Club)item).getId() == club.getId()) {
               found = item;
               break;
            }
         }

         Club selectedClub = (Club)found;
         if(selectedClub != null) {
            fragment.getBookingViewModel().getSelectedClubs().remove(selectedClub);
         }

         // The emptiness check uses getEvmeTix, not the selection; when it is empty the main
         // content is hidden and the find-clubs view is shown instead, otherwise the find-clubs
         // view is closed as in the other kinds.
         if(fragment.getMainViewModel().getUser().getEvmeTix().size() == 0) {
            View layoutContent = fragment.getBinding().layoutContent;
            layoutContent.setVisibility(8);
            View findClubsView = fragment.getBinding().findClubsView;
            findClubsView.setVisibility(0);
         } else {
            fragment.getBookingViewModel().getFindClubsVisible().setValue(Boolean.FALSE);
            fragment.hideFindClubs();
         }
         return unit;
      }
      }
   }
}

/*
 * Handles a click for a SessionsFragment, with classId picking one of five actions on the fragment
 * it holds. Values 0, 2 and 3 emit MyBookingClicked, LogoutClicked or ShowProfile through the
 * fragment's emitEvent. Value 1 opens a FindClubsDialog. Any other value starts a coroutine in the
 * booking view model's scope that loads the small group for the current user and selected date.
 */
package app.booking;

import android.view.View;

import app.event.LogoutClicked;
import app.event.MyBookingClicked;
import app.event.ShowProfile;
import app.evmetix.FindClubsDialog;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import models.domain.user.FullUserInfo;

import kotlin.reflect.KProperty;

public final class ClickHandler implements View.OnClickListener {

    public final int classId;
    public final SessionsFragment fragment;

    public ClickHandler(SessionsFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SessionsFragment fragment = this.fragment;
        // classId is fixed at construction, so one instance always runs the same branch; each
        // branch fails fast if the captured fragment is null.
        switch (this.classId) {
            case 0:
                KProperty[] kPropertyArr = SessionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The guest flag is read at click time, so the event reflects the user held by the
                // main view model at that moment.
                fragment.emitEvent(new MyBookingClicked(fragment.getMainViewModel().getUser().isGuest()));
                return;
            case 1:
                KProperty[] kPropertyArr2 = SessionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog goes on the parent fragment manager, tagged with the SessionsFragment
                // class name.
                new FindClubsDialog().show(fragment.getParentFragmentManager(), SessionsFragment.class.getName());
                return;
            case 2:
                KProperty[] kPropertyArr3 = SessionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.emitEvent(LogoutClicked.INSTANCE);
                return;
            case 3:
                KProperty[] kPropertyArr4 = SessionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.emitEvent(ShowProfile.INSTANCE);
                return;
            default:
                KProperty[] kPropertyArr5 = SessionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BookingSharedViewModel bookingViewModel = fragment.getBookingViewModel();
                FullUserInfo userInfo = fragment.getMainViewModel().getUser();
                // The date is read when the click happens, and the check below throws if it is
                // null.
                String str = fragment.getBookingViewModel().selectedDate;
                Intrinsics.checkNotNullParameter(str, "date");
                // The user and date are captured before launch, so the coroutine keeps these
                // values even if they change later. The view model scope cancels the load when
                // that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bookingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadSmallGroupKt.loadSmallGroup(bookingViewModel, userInfo, str, c));
                return;
        }
    }
}

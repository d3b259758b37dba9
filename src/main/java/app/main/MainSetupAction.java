/*
 * Packs three MainActivity actions into one no-argument callback chosen by kind: logging out,
 * starting the first data loads, or closing the activity. invoke runs performAction for every kind
 * and returns Unit, so callers only see side effects.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;
import device.DimensionUtils;
import ea.LoginScreenKt;
import fr.drameza.memberapp.MainActivity;
import fr.drameza.memberapp.MainSharedViewModel;
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainSetupAction extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainSetupAction(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // Kind 0 logs out, opens the login screen, then finishes this activity.
                int i2 = MainActivity.DEFAULT_FLAGS;
                mainActivity.getMainViewModel().logout();
                LoginScreenKt.openLoginScreen(mainActivity, null);
                mainActivity.finish();
                return;
            case 1:
                int i3 = MainActivity.DEFAULT_FLAGS;
                MainSharedViewModel mainViewModel = mainActivity.getMainViewModel();
                // Both launches start in the view model's scope. User data and clubs load in
                // parallel and stop if the view model is cleared, and neither is awaited before
                // the lines below.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUserDataContinuation(mainViewModel));
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadClubsAction(mainViewModel).invoke(continuation));
                BookingSharedViewModel bookingSharedViewModel = mainActivity.getBookingViewModel();
                // Bookings and the token save start right away, without waiting for the coroutines
                // above.
                bookingSharedViewModel.loadMyBookings();
                // The token is saved with the device id and an empty string as the second
                // argument.
                mainActivity.getMainViewModel().saveFirebaseToken(DimensionUtils.getDeviceId(mainActivity), "");
                return;
            default:
                // Any kind other than 0 or 1 just closes the activity.
                mainActivity.finish();
                return;
        }
    }
}

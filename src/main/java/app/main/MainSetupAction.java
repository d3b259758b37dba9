package app.main;

import app.booking.LoadMyBookings;
import callbacks.PickerCallback;
import com.bumptech.glide.CoroutineHelpers;
import device.DimensionUtils;
import executors.RuntimeHelpers;
import fr.drameza.memberapp.MainActivity;
import fr.drameza.memberapp.MainSharedViewModel;
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import navigation.ActivityNavigator;
import support.LambdaImpl;
import values.VoidResult;

public final class MainSetupAction extends LambdaImpl implements PickerCallback {
    public final int kind;
    public final MainActivity activity;

    public MainSetupAction(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * Every kind runs performAction and returns the unit result.
     */
    @Override
    public final Object invoke() {
        VoidResult unit = VoidResult.INSTANCE;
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
                // Kind 0 reloads clubs, navigates away, then finishes this activity.
                int i2 = MainActivity.DEFAULT_FLAGS;
                mainActivity.getMainViewModel().loadClubs();
                ActivityNavigator.navigateTo(mainActivity, null, null, 6);
                mainActivity.finish();
                return;
            case 1:
                int i3 = MainActivity.DEFAULT_FLAGS;
                MainSharedViewModel mainViewModel = mainActivity.getMainViewModel();
                // The three loads are launched independently in view-model scopes. Launch order
                // says nothing about completion order, and each load is cancelled with its view
                // model.
                CoroutineHelpers.launch(RuntimeHelpers.getViewModelScope(mainViewModel), null, new LoadUserDataContinuation(mainViewModel, null), 3);
                CoroutineHelpers.launch(RuntimeHelpers.getViewModelScope(mainViewModel), null, new LoadClubsAction(mainViewModel, null), 3);
                BookingSharedViewModel bookingSharedViewModel = (BookingSharedViewModel) mainActivity.bookingViewModel.getValue();
                CoroutineHelpers.launch(RuntimeHelpers.getViewModelScope(bookingSharedViewModel), null, new LoadMyBookings(bookingSharedViewModel, null), 3);
                // The token is saved right away, without waiting for the launched loads.
                mainActivity.getMainViewModel().saveFirebaseToken(DimensionUtils.getDeviceId(mainActivity), "");
                return;
            default:
                // Any kind other than 0 or 1 only finishes the activity.
                mainActivity.finish();
                return;
        }
    }
}

/*
 * Handles the two buttons of the notification rationale dialog. Action 0 requests the notification
 * permissions and closes the dialog. Any other action saves the time of the rejection in
 * preferences, through the activity's MainSharedViewModel, and then closes it.
 */
package notification.permission;

import android.view.View;

import dialogs.Companion;

import executors.Intrinsics;

import fr.drameza.memberapp.MainSharedViewModel;

import helpers.AppUpdateHelper;

import runtime.AppContextProvider;

import java.util.Date;

public final class NotificationClickListener implements View.OnClickListener {
    // Fields
    public final int action;
    public final NotificationRationaleDialog dialog;

    // Constructor
    public NotificationClickListener(NotificationRationaleDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Methods
    @Override
    public final void onClick(View view) {
        NotificationRationaleDialog dialog = this.dialog;
        switch(action) { 
            case 0: {
                Companion companion = NotificationRationaleDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog closes straight after the request is made, not after the user answers
                // the permission prompt.
                AppUpdateHelper.requestPermissions(AppContextProvider.notificationPermissions(), dialog, "REQUEST_NOTIFICATION_PERMISSION");
                dialog.closeDialog(false, false, false);
                break;
            }
            default: {
                Companion companion2 = NotificationRationaleDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Taking the view model from the activity rather than the dialog yields the
                // instance shared across the activity, so the saved date does not depend on the
                // dialog's lifetime.
                MainSharedViewModel mainSharedViewModel = new androidx.lifecycle.ViewModelProvider(dialog.requireActivity()).get(MainSharedViewModel.class);
                // The time is stored as milliseconds since the epoch under the
                // rejectedNotificationDate key.
                Long l = new Date().getTime();
                com.bumptech.glide.c_2.t0(mainSharedViewModel.preferencesRepository.store, "rejectedNotificationDate", l);
                dialog.closeDialog(false, false, false);
                break;
            }
        }
    }
}

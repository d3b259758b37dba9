/*
 * One listener class serves all three buttons of the device status dialog, with the action code
 * selecting the behaviour.
 */
package ui.pass;

import android.view.View;

public final class DeviceDialogClickListener implements View.OnClickListener {

    public final int action;
    public final DeviceStatusDialogFragment fragment;

    public DeviceDialogClickListener(DeviceStatusDialogFragment deviceStatusDialogFragment, int action) {
        this.action = action;
        this.fragment = deviceStatusDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DeviceStatusDialogFragment deviceStatusDialogFragment = this.fragment;
        switch (action) {
            // Action 0 dismisses the dialog first and then runs its listener, so the callback runs
            // after the dismiss request.
            case 0:
                deviceStatusDialogFragment.dismiss();
                deviceStatusDialogFragment.listener.invoke();
                return;
            case 1:
                deviceStatusDialogFragment.dismiss();
                return;
            // Any code other than 0 only dismisses the dialog; case 1 and the default do the same
            // thing.
            default:
                deviceStatusDialogFragment.dismiss();
                return;
        }
    }
}

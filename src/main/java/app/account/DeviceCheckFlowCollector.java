/*
 * Collects a flow of UiResource results from a device check for a BaseAccountFragment. Loading
 * shows the spinner, and Error hides it and reports through BaseBottomSheet.showHttpError. Success
 * hides it, then either refreshes the fragment directly or, for any status other than
 * ALLOW_TO_CREATE_PASS, shows a DeviceStatusDialogFragment whose action (DeviceCheckAction kind 1)
 * runs the same refresh. Other resource types are ignored, and emit returns Unit without
 * suspending.
 */
package app.account;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import apis.UiResource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import models.domain.common.CheckDeviceData;
import models.domain.common.DeviceStatus;
import ui.pass.DeviceStatusDialogFragment;
import app.screens.BaseBottomSheet;

public final class DeviceCheckFlowCollector implements FlowCollector
{
    public final BaseAccountFragment fragment;

    public DeviceCheckFlowCollector(BaseAccountFragment baseaccountfragment)
    {
        fragment = baseaccountfragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation)
    {
        UiResource resource = (UiResource)obj;
        if (resource instanceof UiResource.Loading)
        {
            fragment.showLoading();
        } else
        if (resource instanceof UiResource.Success)
        {
            fragment.hideLoading();
            UiResource.Success success = (UiResource.Success)resource;
            // The payload must be a CheckDeviceData, or the cast throws ClassCastException.
            if (((CheckDeviceData)success.getData()).getStatus() == DeviceStatus.ALLOW_TO_CREATE_PASS)
            {
                BaseAccountFragment.refreshData(fragment);
            } else
            {
                // Kind 1 makes DeviceCheckAction cast this fragment to BaseAccountFragment, which
                // matches the type held here.
                DialogFragment dialog = new DeviceStatusDialogFragment(((CheckDeviceData)success.getData()).getStatus(), new DeviceCheckAction(fragment, 1));
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
                dialog.show(fragmentManager, "");
            }
        } else
        if (resource instanceof UiResource.Error)
        {
            fragment.hideLoading();
            UiResource.Error error = (UiResource.Error)resource;
            // Errors go through the shared bottom-sheet helper with the HTTP exception and
            // message, not through a method of the fragment.
            BaseBottomSheet.showHttpError(fragment, error.getHttpException(), error.getMessage());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Collects a flow of UiResource results from a device check and drives a BaseSharedFragment with
 * them. Loading shows the spinner, and Error hides it and shows the error. Success hides it, then
 * either refreshes the fragment's data directly or, for any status other than
 * ALLOW_TO_CREATE_PASS, shows a DeviceStatusDialogFragment whose action (DeviceCheckAction kind 0)
 * performs the same refresh. Resource types other than these three are ignored, and emit returns
 * Unit without suspending.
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

public final class DeviceCheckCollector implements FlowCollector
{
    public final BaseSharedFragment fragment;

    public DeviceCheckCollector(BaseSharedFragment basesharedfragment)
    {
        fragment = basesharedfragment;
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
            // The Success payload is cast to CheckDeviceData, so any other payload type throws
            // ClassCastException.
            if (((CheckDeviceData)success.getData()).getStatus() == DeviceStatus.ALLOW_TO_CREATE_PASS)
            {
                BaseSharedFragment.refreshData(fragment);
            } else
            {
                DialogFragment dialog = new DeviceStatusDialogFragment(((CheckDeviceData)success.getData()).getStatus(), new DeviceCheckAction(fragment, 0));
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
                // Shown on the parent FragmentManager with an empty tag.
                dialog.show(fragmentManager, "");
            }
        } else
        if (resource instanceof UiResource.Error)
        {
            fragment.hideLoading();
            UiResource.Error error = (UiResource.Error)resource;
            // The third argument of showError is passed as null.
            fragment.showError(error.getHttpException(), error.getMessage(), null);
        }
        return Unit.INSTANCE;
    }
}

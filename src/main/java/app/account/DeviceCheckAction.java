/*
 * A no-argument callback that re-runs a fragment's data refresh; the device-check collectors hand
 * it to DeviceStatusDialogFragment as the dialog's action. The kind selects the cast: 0 treats the
 * fragment as a BaseSharedFragment and any other value as a BaseAccountFragment. The kind must
 * match the fragment's real type, or the cast throws ClassCastException.
 */
package app.account;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceCheckAction extends Lambda implements Function0
{
    public final int kind;
    public final Fragment fragment;

    public DeviceCheckAction(Fragment fragment, int kind)
    {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        Fragment fragment = this.fragment;
        int kind = this.kind;
        // Both outer branches run the same inner switch, so only the inner test on kind decides
        // the target; DeviceCheckCollector passes 0 and DeviceCheckFlowCollector passes 1.
        switch (kind)
        {
            case 0:
                switch (kind)
                {
                    case 0:
                        BaseSharedFragment.refreshData((BaseSharedFragment)fragment);
                        break;
                    default:
                        BaseAccountFragment.refreshData((BaseAccountFragment)fragment);
                        break;
                }
                return unit;

            default:
                switch (kind)
                {
                    case 0:
                        BaseSharedFragment.refreshData((BaseSharedFragment)fragment);
                        break;
                    default:
                        BaseAccountFragment.refreshData((BaseAccountFragment)fragment);
                        break;
                }
                return unit;
        }
    }
}

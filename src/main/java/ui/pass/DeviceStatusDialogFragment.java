/*
 * Dialog that explains a device or pass status and, when a pass is already in use, offers the user
 * a choice. The view binding is stored in an auto-cleared delegate keyed by the property
 * reference, so onCreateView must run before onViewCreated reads it back. onViewCreated fills in
 * the text for the given DeviceStatus and connects the three buttons to DeviceDialogClickListener.
 * Only the active button's action also runs the DeviceCheckAction that was passed in.
 */
package ui.pass;

import app.ui.dialog.FragmentViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;

import databinding.DialogDeviceStatusBinding;

import app.ui.dialog.AutoClearedValue;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import app.account.DeviceCheckAction;

import models.domain.common.DeviceStatus;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;


public final class DeviceStatusDialogFragment extends BaseDialogFragment {
    /**
     * Reference to the "binding" property, used only as the key for the delegate's setValue and
     * getValue; index 0 is its only entry.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(DeviceStatusDialogFragment.class, "binding", "getBinding()Ldatabinding/DialogDeviceStatusBinding;", 0)};
    public final DeviceStatus status;
    public final DeviceCheckAction listener;
    public final AutoClearedValue bindingDelegate;

    public DeviceStatusDialogFragment(DeviceStatus status, DeviceCheckAction dismissedListener) {
        super();
        // status must be non-null because onViewCreated switches on it; dismissedListener is not
        // checked.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.listener = dismissedListener;
        this.bindingDelegate = FragmentViewBindings.autoClearedBinding(this);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        DialogDeviceStatusBinding binding = DialogDeviceStatusBinding.bind(inflater.inflate(R.layout.dialog_device_status, container, false));
        KProperty property = delegatedProperties[0];
        // The binding is stored before the root is read back through the delegate, so later reads
        // get this same instance.
        bindingDelegate.setValue(this, property, binding);
        MaterialCardView root = ((DialogDeviceStatusBinding) bindingDelegate.getValue(this, delegatedProperties[0])).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        KProperty property = delegatedProperties[0];
        DialogDeviceStatusBinding binding = (DialogDeviceStatusBinding) bindingDelegate.getValue(this, property);

        View closeButton = binding.closeButton;
        View nonActiveButton = binding.nonActiveButton;
        View activeButton = binding.activeButton;
        AppCompatTextView description2 = binding.description2;
        AppCompatTextView description1 = binding.description1;
        TextView title = binding.title;
        // The blocked and creation-forbidden cases keep the inflated layout and differ only in the
        // title and first description; both use the same unlock hint as the second line.
        switch (this.status) {
            case DEVICE_BLOCKED:
                title.setText(getString(R.string.badge_blocked));
                description1.setText(getString(R.string.this_badge_is_blocked));
                description2.setText(getString(R.string.to_unlock_this_device));
                break;
            case NEW_PASS_CREATION_FORBIDDEN:
                title.setText(getString(R.string.unable_to_add));
                description1.setText(getString(R.string.unable_to_add_virtual_bagde));
                description2.setText(getString(R.string.to_unlock_this_device));
                break;
            // An already used pass switches to a warning icon tinted with the warning colour and
            // replaces the two descriptions with the subtitle and content.
            case PASS_ALREADY_USED: {
                AppCompatImageView icon = binding.icon;
                icon.setImageResource(R.drawable.icon_warning);
                icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.warning));
                title.setText(getString(R.string.badge_used));
                Intrinsics.checkNotNullExpressionValue(description1, "description1");
                description1.setVisibility(8);
                Intrinsics.checkNotNullExpressionValue(description2, "description2");
                description2.setVisibility(8);
                View subTitle = binding.subTitle;
                subTitle.setVisibility(0);
                View tvContent = binding.tvContent;
                tvContent.setVisibility(0);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the active and non-active
                // choices appear and the close button is removed.
                activeButton.setVisibility(0);
                nonActiveButton.setVisibility(0);
                closeButton.setVisibility(8);
                break;
            }
            // Any other status keeps the layout as inflated.
            default:
                break;
        }
        // Codes 0, 1 and 2 select the behaviour in DeviceDialogClickListener, and only code 0 on
        // the active button also calls the listener. Listeners are set even on buttons that are
        // hidden.
        activeButton.setOnClickListener(new DeviceDialogClickListener(this, 0));
        nonActiveButton.setOnClickListener(new DeviceDialogClickListener(this, 1));
        closeButton.setOnClickListener(new DeviceDialogClickListener(this, 2));
    }
}

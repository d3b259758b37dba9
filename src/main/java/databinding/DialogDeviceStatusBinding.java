/*
 * Holds the views of the device status dialog, whose root is a MaterialCardView. inflate builds
 * the layout and passes its root to bind, which fetches the icon, the four texts, the two
 * descriptions and the three buttons through find, throwing on the first one that is absent.
 * Callers use the public fields and show getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.metabolik.memberapp.R;

/**
 * View binding of dialog_device_status (the virtual pass's device status dialog).
 */
public final class DialogDeviceStatusBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subTitle;
    public final TextView tvContent;
    public final AppCompatTextView description1;
    public final AppCompatTextView description2;
    public final MaterialButton activeButton;
    public final MaterialButton nonActiveButton;
    public final MaterialButton closeButton;

    private DialogDeviceStatusBinding(MaterialCardView rootView, AppCompatImageView icon, TextView title, TextView subTitle, TextView tvContent, AppCompatTextView description1, AppCompatTextView description2, MaterialButton activeButton, MaterialButton nonActiveButton, MaterialButton closeButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
        this.tvContent = tvContent;
        this.description1 = description1;
        this.description2 = description2;
        this.activeButton = activeButton;
        this.nonActiveButton = nonActiveButton;
        this.closeButton = closeButton;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The root is inflated against parent first so it gets that parent's layout params;
     * attachToParent true requires a non-null parent.
     */
    public static DialogDeviceStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_device_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments are evaluated left to right, so when several views are absent the message names
     * the first in this order, the icon before close_button. Each find's type comes from the
     * constructor parameter it fills.
     */
    public static DialogDeviceStatusBinding bind(View rootView) {
        return new DialogDeviceStatusBinding((MaterialCardView) rootView,
                find(rootView, R.id.icon), find(rootView, R.id.title), find(rootView, R.id.sub_title),
                find(rootView, R.id.tv_content), find(rootView, R.id.description1),
                find(rootView, R.id.description2), find(rootView, R.id.active_button),
                find(rootView, R.id.non_active_button), find(rootView, R.id.close_button));
    }

    /**
     * T is inferred from the call site, so a view of another type surfaces as a ClassCastException
     * in bind, not inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}

/*
 * Inflates fragment_identification and binds its navigation bar, two text views, three buttons and
 * a divider. inflate hands the tree to bind, which looks each view up in field order and throws
 * the exception built by missing at the first one absent. The constructor is private, so inflate
 * and bind are the only ways to get an instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.button.MaterialButton;
import common_ui.android_views.LargeNavigationBar;
import common_ui.misc.DividerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_identification: navigationBar, tvDesc, tvEmailOrPhone, btnConfirm, btnSendByPhone, divider, btnWrongIdentification.
 */
public final class FragmentIdentificationBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    public final LargeNavigationBar navigationBar;
    public final TextView tvDesc;
    public final TextView tvEmailOrPhone;
    public final MaterialButton btnConfirm;
    public final MaterialButton btnSendByPhone;
    public final DividerView divider;
    public final MaterialButton btnWrongIdentification;

    private FragmentIdentificationBinding(CoordinatorLayout rootView, LargeNavigationBar navigationBar, TextView tvDesc, TextView tvEmailOrPhone, MaterialButton btnConfirm, MaterialButton btnSendByPhone, DividerView divider, MaterialButton btnWrongIdentification) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.tvDesc = tvDesc;
        this.tvEmailOrPhone = tvEmailOrPhone;
        this.btnConfirm = btnConfirm;
        this.btnSendByPhone = btnSendByPhone;
        this.divider = divider;
        this.btnWrongIdentification = btnWrongIdentification;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdentificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, and the root is added to it only below, when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_identification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentIdentificationBinding bind(@NonNull View rootView) {
        // id holds the id being checked, so each missing call names the view that failed. Change
        // it together with the lookup when adding a view.
        int id;
        id = R.id.navigation_bar;
        LargeNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_email_or_phone;
        TextView tvEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvEmailOrPhone == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_confirm;
        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_send_by_phone;
        MaterialButton btnSendByPhone = ViewBindings.findChildViewById(rootView, id);
        if (btnSendByPhone == null) {
            throw missing(rootView, id);
        }
        id = R.id.divider;
        // DividerView is bound by its own class, so a plain View under the divider id fails the
        // cast with ClassCastException rather than the null check.
        DividerView divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_wrong_identification;
        MaterialButton btnWrongIdentification = ViewBindings.findChildViewById(rootView, id);
        if (btnWrongIdentification == null) {
            throw missing(rootView, id);
        }
        // The root cast to CoordinatorLayout comes last, so a root of another type is only noticed
        // after all seven children were found.
        return new FragmentIdentificationBinding((CoordinatorLayout) rootView, navigationBar, tvDesc, tvEmailOrPhone, btnConfirm, btnSendByPhone, divider, btnWrongIdentification);
    }

    /**
     * Returns rather than throws, so call sites read throw missing(...). getResourceName gives the
     * id's full resource name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

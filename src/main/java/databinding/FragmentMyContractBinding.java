/*
 * Holds the contract screen's toolbar and the button that sends the contract by email. inflate
 * builds the layout and passes its root to bind, which checks both views before building the
 * binding; callers use the fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_my_contract.
 */
public final class FragmentMyContractBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final MaterialButton btnSendContractToEmail;

    private FragmentMyContractBinding(LinearLayout rootView, MaterialToolbar toolbar, MaterialButton btnSendContractToEmail) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnSendContractToEmail = btnSendContractToEmail;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params for the root; addView runs only when attachToParent is true,
     * so parent may be null only when it is false.
     */
    public static FragmentMyContractBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Without a parent, the layout_ attributes on the root in XML are not applied and the view
     * stays detached.
     */
    public static FragmentMyContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The toolbar is checked first, so if both views are absent the message names toolbar;
     * rootView must be a LinearLayout.
     */
    public static FragmentMyContractBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missing(rootView, R.id.toolbar);
        MaterialButton btnSendContractToEmail = ViewBindings.findChildViewById(rootView, R.id.btn_send_contract_to_email);
        if (btnSendContractToEmail == null) throw missing(rootView, R.id.btn_send_contract_to_email);
        return new FragmentMyContractBinding((LinearLayout) rootView, toolbar, btnSendContractToEmail);
    }

    /**
     * Returned, not thrown, so bind can write throw at each check; the message names the id's full
     * resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the duo wallet-pass screen: a navigation bar, a subtitle and description, the pass view, a
 * highlight arrow, an add-to-wallet image button and an activate button. The constructor finds
 * every view from the given root, and inflate is a thin wrapper that creates the layout and calls
 * it.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import common_ui.android_views.LargeNavigationBar;
import common_ui.business_components.common.Pass;
import fr.metabolik.memberapp.R;

/**
 * Binding for fragment_duo_wallet_pass: the duo pass and its add-to-wallet and activate buttons.
 */
public final class FragmentDuoWalletPassBinding implements ViewBinding {
    public final FrameLayout root;
    public final LargeNavigationBar navigationBar;
    public final TextView walletPassSubTitle;
    public final TextView walletPassDescription;
    public final Pass virtualPass;
    public final AppCompatImageView highLightArrow;
    public final AppCompatImageButton saveToGooglePay;
    public final MaterialButton btnActiveMyVirtualBadge;

    /**
     * Each field is filled with findViewById from the root. Each lookup returns the first view in
     * the tree with that id, and the root itself is cast to FrameLayout.
     */
    public FragmentDuoWalletPassBinding(View root) {
        this.root = (FrameLayout) root;
        this.navigationBar = root.findViewById(R.id.navigation_bar);
        this.walletPassSubTitle = root.findViewById(R.id.wallet_pass_sub_title);
        this.walletPassDescription = root.findViewById(R.id.wallet_pass_description);
        this.virtualPass = root.findViewById(R.id.virtual_pass);
        this.highLightArrow = root.findViewById(R.id.high_light_arrow);
        this.saveToGooglePay = root.findViewById(R.id.save_to_google_pay);
        this.btnActiveMyVirtualBadge = root.findViewById(R.id.btn_active_my_virtual_badge);
    }

    /**
     * The layout is inflated unattached so the constructor receives its own root. It is added only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static FragmentDuoWalletPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_duo_wallet_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDuoWalletPassBinding(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import common_ui.android_views.HighLightTextView;
import common_ui.business_components.common.Pass;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_wallet_pass (the end-of-onboarding virtual pass screen).
 */
public final class WalletPassBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout walletPassContent;
    public final HighLightTextView tvHeader;
    public final TextView tvSubTitle;
    public final LinearLayout layoutSubTitleMember;
    public final Pass virtualPass;
    public final ImageView icArrowDown;
    public final MaterialButton btnGooglePay;
    public final MaterialButton btnActiveMyVirtualBadge;
    public final MaterialButton btnLater;

    private WalletPassBinding(FrameLayout rootView, LinearLayout walletPassContent, HighLightTextView tvHeader, TextView tvSubTitle, LinearLayout layoutSubTitleMember, Pass virtualPass, ImageView icArrowDown, MaterialButton btnGooglePay, MaterialButton btnActiveMyVirtualBadge, MaterialButton btnLater) {
        this.rootView = rootView;
        this.walletPassContent = walletPassContent;
        this.tvHeader = tvHeader;
        this.tvSubTitle = tvSubTitle;
        this.layoutSubTitleMember = layoutSubTitleMember;
        this.virtualPass = virtualPass;
        this.icArrowDown = icArrowDown;
        this.btnGooglePay = btnGooglePay;
        this.btnActiveMyVirtualBadge = btnActiveMyVirtualBadge;
        this.btnLater = btnLater;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WalletPassBinding bind(View rootView) {
        return new WalletPassBinding((FrameLayout) rootView,
                find(rootView, R.id.wallet_pass_content), find(rootView, R.id.tv_header),
                find(rootView, R.id.tv_sub_title), find(rootView, R.id.layout_sub_title_member),
                find(rootView, R.id.virtual_pass), find(rootView, R.id.ic_arrow_down),
                find(rootView, R.id.btn_google_pay), find(rootView, R.id.btn_active_my_virtual_badge),
                find(rootView, R.id.btn_later));
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}

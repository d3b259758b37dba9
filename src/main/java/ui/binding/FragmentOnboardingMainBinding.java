/*
 * Holds the onboarding hub's root frame, its three buttons and the version text so callers reach
 * them as fields. The public constructor is the only way to build it, and getRoot returns the
 * frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_onboarding_main, the onboarding hub: its three buttons and the version
 * text.
 */
public final class FragmentOnboardingMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton btnCreateProfile;
    public final MaterialButton btnDuoCode;
    public final MaterialButton btnLogin;
    public final AppCompatTextView txtVersion;

    /**
     * Stores each reference as given with no null check, so every argument must already be the
     * matching view from that layout.
     */
    public FragmentOnboardingMainBinding(FrameLayout rootView, MaterialButton btnCreateProfile,
            MaterialButton btnDuoCode, MaterialButton btnLogin, AppCompatTextView txtVersion) {
        this.rootView = rootView;
        this.btnCreateProfile = btnCreateProfile;
        this.btnDuoCode = btnDuoCode;
        this.btnLogin = btnLogin;
        this.txtVersion = txtVersion;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

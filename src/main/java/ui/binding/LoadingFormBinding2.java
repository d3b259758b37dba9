package ui.binding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import common_ui.android_views.LargeNavigationBar;
import common_ui.buttons.LoadingButton;

public final class LoadingFormBinding2 implements viewbinding.ViewBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final LoadingButton submitButton;

    public final TextInputEditText emailInput;

    public final TextInputEditText passwordInput;

    public final LargeNavigationBar navigationBar;

    public final TextView titleText;

    public LoadingFormBinding2(CoordinatorLayout rootView,
            MaterialButton firstButton, MaterialButton secondButton,
            LoadingButton submitButton, TextInputEditText emailInput,
            TextInputEditText passwordInput, LargeNavigationBar navigationBar,
            TextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.navigationBar = navigationBar;
        this.titleText = titleText;
    }
}

package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.android_views.HighLightTextView;
import common_ui.buttons.LoadingButton;

/**
 * Final references to a verification screen: one input with its TextInputLayout, a LoadingButton
 * for submit, two plain buttons and text views.
 */
public final class LoadingVerificationBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton firstButton;

    public final LoadingButton submitButton;

    public final MaterialButton secondButton;

    public final TextInputLayout inputLayout;

    public final TextInputEditText inputEdit;

    public final HighLightTextView highlightText;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * firstButton and secondButton, like titleText and subtitleText, share a type and sit apart in
     * the list. Keep the argument order. Nothing is null-checked.
     */
    public LoadingVerificationBinding(ConstraintLayout rootView,
            MaterialButton firstButton, LoadingButton submitButton,
            MaterialButton secondButton, TextInputLayout inputLayout,
            TextInputEditText inputEdit, HighLightTextView highlightText,
            MaterialToolbar toolbar, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.submitButton = submitButton;
        this.secondButton = secondButton;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.highlightText = highlightText;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Holds a FrameLayout-rooted form: a TextInputLayout, a TextInputEditText, an action button, a
 * LoadingButton, a toolbar and a message text, all found by the caller beforehand.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.buttons.LoadingButton;

public final class TextFieldLoadingBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final TextInputLayout inputLayout;

    public final TextInputEditText inputEdit;

    public final MaterialButton actionButton;

    public final MaterialToolbar toolbar;

    public final TextView messageText;

    public final LoadingButton submitButton;

    /**
     * Stores each argument unchanged with no null check; getRoot returns the root typed as
     * FrameLayout.
     */
    public TextFieldLoadingBinding(FrameLayout rootView,
            TextInputLayout inputLayout, TextInputEditText inputEdit,
            MaterialButton actionButton, MaterialToolbar toolbar,
            TextView messageText, LoadingButton submitButton) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.submitButton = submitButton;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

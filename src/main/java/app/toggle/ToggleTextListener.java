/*
 * Keeps a toggle button's label in step with its checked state: checked shows the followed string
 * and unchecked shows the follow string.
 */
package app.toggle;

import com.google.android.material.button.MaterialButton;

import common_ui.toggle_buttons.ToggleTextButton;

import fr.metabolik.memberapp.R;

public final class ToggleTextListener implements MaterialButton.OnCheckedChangeListener {
    public final ToggleTextButton toggleButton;

    public ToggleTextListener(final ToggleTextButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override
    public void onCheckedChanged(final MaterialButton button, final boolean selected) {
        // The state is read from the stored toggleButton's isChecked, not from the selected
        // argument, and the strings come from that button's own context.
        final var text = toggleButton.isChecked() ?
                toggleButton.getContext().getString(R.string.followed) :
                toggleButton.getContext().getString(R.string.follow);

        toggleButton.setText(text);
    }
}

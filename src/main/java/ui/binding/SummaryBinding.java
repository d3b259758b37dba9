/*
 * Holds a LinearLayout root with four text views and two buttons, all located by the caller before
 * construction.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class SummaryBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView dateText;

    public final MaterialButton confirmButton;

    public final TextView noteText;

    public final MaterialButton closeButton;

    /**
     * labelText, valueText and dateText are adjacent TextView parameters, so their order must
     * match the intended views; the compiler cannot tell them apart.
     */
    public SummaryBinding(LinearLayout rootView, TextView labelText,
            TextView valueText, TextView dateText,
            MaterialButton confirmButton, TextView noteText,
            MaterialButton closeButton) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.confirmButton = confirmButton;
        this.noteText = noteText;
        this.closeButton = closeButton;
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

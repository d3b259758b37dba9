/*
 * Holds the three views of a card layout, as passed in: the LinearLayoutCompat root, a button and
 * a card. It looks nothing up, and getRoot returns the root.
 */
package ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton button;

  public final MaterialCardView card;

  /**
   * Stores each argument as given, with no null check.
   */
  public ActionCardBinding(final LinearLayoutCompat rootView, final MaterialButton button,
      final MaterialCardView card) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}

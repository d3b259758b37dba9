/*
 * Holds the two views of a card layout: the MaterialCardView root, returned by getRoot, and the
 * MaterialButton inside it. The caller must supply both.
 */
package ui.binding;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardButtonBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialButton button;

  public CardButtonBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}

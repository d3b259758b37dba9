/*
 * Binds the large booking button by looking up each required child under the given root and
 * failing at once if one is absent. The package-visible find helper and the nested Loading wrapper
 * are shared with BookingButtonSmallBinding, so both buttons expose their loader the same way.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * View binding of booking_button, the large booking button: three action buttons, the state icon
 * or the seat count, the state label and the loader.
 */
public final class BookingButtonBinding implements ViewBinding {
  public final View rootView;

  public final TextView availableSeat;

  public final MaterialButton bookingCancelButton;

  public final MaterialButton bookingDefaultButton;

  public final MaterialButton bookingFullButton;

  public final AppCompatImageView bookingStateIcon;

  public final Loading loadingView;

  public final TextView stateText;

  /**
   * Private, so bind is the only way to obtain an instance, and an instance exists only once every
   * view has been found.
   */
  private BookingButtonBinding(View rootView) {
    this.rootView = rootView;
    this.availableSeat = find(rootView, R.id.available_seat);
    this.bookingCancelButton = find(rootView, R.id.booking_cancel_button);
    this.bookingDefaultButton = find(rootView, R.id.booking_default_button);
    this.bookingFullButton = find(rootView, R.id.booking_full_button);
    this.bookingStateIcon = find(rootView, R.id.booking_state_icon);
    // The loader is looked up under the same root by animation_loader and then wrapped; the loader
    // layout has no separate root lookup.
    this.loadingView = new Loading(find(rootView, R.id.animation_loader));
    this.stateText = find(rootView, R.id.state_text);
  }

  public static BookingButtonBinding bind(View rootView) {
    return new BookingButtonBinding(rootView);
  }

  /**
   * T is inferred from the assignment target, so a view of another type fails with
   * ClassCastException at that assignment rather than in here.
   */
  static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the resource name of the id, which identifies the missing view.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** The button's loader (layout booking_button_loader). */
  public static final class Loading {
    /**
     * The Lottie view, found by animation_loader inside whichever button created this wrapper.
     */
    public final LottieAnimationView animationLoader;

    Loading(LottieAnimationView animationLoader) {
      this.animationLoader = animationLoader;
    }
  }
}

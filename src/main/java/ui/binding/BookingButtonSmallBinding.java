/*
 * Binds the icon-only booking button the same way as the large one, reusing
 * BookingButtonBinding.find and its Loading wrapper. Its four views and loader are looked up under
 * the given root, and it has no seat count or state text.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

/**
 * View binding of booking_button_small, the icon-only booking button of the session cards.
 */
public final class BookingButtonSmallBinding implements ViewBinding {
  public final View rootView;

  public final MaterialButton bookingSmallCancelButton;

  public final MaterialButton bookingSmallDefaultButton;

  public final MaterialButton bookingSmallFullButton;

  public final AppCompatImageView bookingSmallStateIcon;

  public final BookingButtonBinding.Loading loadingView;

  /**
   * Each lookup throws NullPointerException naming the missing id, so a partly bound instance is
   * never returned.
   */
  private BookingButtonSmallBinding(View rootView) {
    this.rootView = rootView;
    this.bookingSmallCancelButton = BookingButtonBinding.find(rootView, R.id.booking_small_cancel_button);
    this.bookingSmallDefaultButton = BookingButtonBinding.find(rootView, R.id.booking_small_default_button);
    this.bookingSmallFullButton = BookingButtonBinding.find(rootView, R.id.booking_small_full_button);
    this.bookingSmallStateIcon = BookingButtonBinding.find(rootView, R.id.booking_small_state_icon);
    // The loader uses the same animation_loader id as the large button; find searches only under
    // this root, so the two buttons do not mix up their loaders.
    this.loadingView = new BookingButtonBinding.Loading(BookingButtonBinding.find(rootView, R.id.animation_loader));
  }

  public static BookingButtonSmallBinding bind(View rootView) {
    return new BookingButtonSmallBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

/*
 * Binds the views of the card_session layout after it is inflated directly into a parent view
 * group, which then serves as the binding's root. inflate first attaches the layout's children to
 * the parent, then the private constructor looks up each required child by id through find, so
 * every field holds a view once construction returns.
 */
package cardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common_ui.business_components.booking.TagBadgePrime;
import common_ui.business_components.booking.TagInfoSmallGroup;
import common_ui.business_components.booking.booking_button.BookingButton;
import common_ui.misc.brand_badge.BrandBadge;

import fr.metabolik.memberapp.R;

/**
 * View binding of card_session, the session card's content (a merge layout inflated into the
 * CardSession itself).
 */
public final class CardSessionBinding implements ViewBinding {
  /**
   * The parent handed to inflate, not a view created by the layout; getRoot returns this same
   * group.
   */
  public final ViewGroup rootView;

  public final BookingButton bookingButton;

  public final BrandBadge brandBadge;

  public final ImageView iconLocked;

  public final ImageView imgBg;

  public final View sessionCardDistanceContainer;

  public final TagInfoSmallGroup tagInfo;

  public final TagBadgePrime tagPrime;

  public final TextView textPlaces;

  public final TextView txtAddressClub;

  public final TextView txtDistanceSession;

  public final TextView txtTitleSmallGroup;

  public final View viewSessionDesActivated;

  /**
   * Each lookup searches the tree under rootView, and the first id that is absent aborts
   * construction with an exception, so a partly filled binding is never returned.
   */
  private CardSessionBinding(ViewGroup rootView) {
    this.rootView = rootView;
    this.bookingButton = find(rootView, R.id.booking_button);
    this.brandBadge = find(rootView, R.id.brand_badge);
    this.iconLocked = find(rootView, R.id.icon_locked);
    this.imgBg = find(rootView, R.id.img_bg);
    this.sessionCardDistanceContainer = find(rootView, R.id.session_card_distance_container);
    this.tagInfo = find(rootView, R.id.tag_info);
    this.tagPrime = find(rootView, R.id.tag_prime);
    this.textPlaces = find(rootView, R.id.text_places);
    this.txtAddressClub = find(rootView, R.id.txt_address_club);
    this.txtDistanceSession = find(rootView, R.id.txt_distance_session);
    this.txtTitleSmallGroup = find(rootView, R.id.txt_title_small_group);
    this.viewSessionDesActivated = find(rootView, R.id.view_session_des_activated);
  }

  /** Inflates card_session into parent, which becomes the root. */
  public static CardSessionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With a non-null parent this two-argument inflate attaches the inflated children to parent,
    // so no separate addView call is needed before the lookups.
    inflater.inflate(R.layout.card_session, parent);
    return new CardSessionBinding(parent);
  }

  /**
   * The found view is cast unchecked to whatever type the receiving field declares, so a view of
   * another type fails with ClassCastException at the call site; a missing view throws
   * NullPointerException naming the id's resource name.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

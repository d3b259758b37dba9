package ui.binding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import common_ui.business_components.booking.TagBadgePrime;
import common_ui.business_components.booking.booking_button.BookingButton;
import common_ui.business_components.booking.booking_button.FloatingBookingButton;
import common_ui.business_components.common.club.ClubCoverCard;
import common_ui.business_components.common.coach.CoachCard;
import common_ui.misc.PageHeader;
import common_ui.tags.ChipTag;

/**
 * Holds the views of the coach detail screen. Every reference is final and set only by the
 * constructor.
 */
public final class BrideDexBinding implements l2.a_2 {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final BookingButton bookingButton;

  public final ClubCoverCard clubCard;

  public final CoachCard coachCard;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * floatingBookingButton is a different type from bookingButton, and both are kept.
   */
  public final FloatingBookingButton floatingBookingButton;

  public final TextView priceText;

  public final ChipTag chipTag;

  public final PageHeader pageHeader;

  public final TagBadgePrime tagBadge;

  public final TagBadgePrime secondTagBadge;

  public final TextView descriptionText;

  public final TextView actionText;

  public final MaterialToolbar toolbar;

  public final ChipTag secondChipTag;

  /**
   * Several parameters share a type: five TextView, two TagBadgePrime and two ChipTag. A swap
   * among them still compiles, so keep call sites in this order.
   */
  public BrideDexBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, BookingButton bookingButton,
      ClubCoverCard clubCard, CoachCard coachCard,
      CollapsingToolbarLayout collapsingToolbar, TextView titleText,
      TextView subtitleText, FloatingBookingButton floatingBookingButton,
      TextView priceText, ChipTag chipTag, PageHeader pageHeader,
      TagBadgePrime tagBadge, TagBadgePrime secondTagBadge,
      TextView descriptionText, TextView actionText,
      MaterialToolbar toolbar, ChipTag secondChipTag) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookingButton = bookingButton;
    this.clubCard = clubCard;
    this.coachCard = coachCard;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.floatingBookingButton = floatingBookingButton;
    this.priceText = priceText;
    this.chipTag = chipTag;
    this.pageHeader = pageHeader;
    this.tagBadge = tagBadge;
    this.secondTagBadge = secondTagBadge;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.toolbar = toolbar;
    this.secondChipTag = secondChipTag;
  }
}

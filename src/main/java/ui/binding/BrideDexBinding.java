/*
 * Gives typed access to the views of the fragment_session_detail layout. inflate creates the
 * layout and hands its root to bind. bind finds seventeen child views by id, stops at the first
 * one absent, and casts each found view to its field type before calling the constructor. The
 * constructor only stores its arguments, and getRoot returns the CoordinatorLayout that bind
 * received.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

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

public final class BrideDexBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final BookingButton bookingButton;

  public final ClubCoverCard clubCard;

  public final CoachCard coachCard;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final TextView descriptionSmallGroup;

  public final TextView durationSmallGroup;

  public final FloatingBookingButton floatingBookingButton;

  public final TextView instructionSmallGroup;

  public final ChipTag kcalChip;

  public final PageHeader pageHeader;

  public final TagBadgePrime primeTag;

  public final TagBadgePrime primeTagLocked;

  public final TextView sessionDetailTitle;

  public final TextView startAtSmallGroup;

  public final MaterialToolbar toolbar;

  public final ChipTag typeSmallGroupChip;

  public BrideDexBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, BookingButton bookingButton,
      ClubCoverCard clubCard, CoachCard coachCard,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView descriptionSmallGroup,
      TextView durationSmallGroup, FloatingBookingButton floatingBookingButton,
      TextView instructionSmallGroup, ChipTag kcalChip, PageHeader pageHeader,
      TagBadgePrime primeTag, TagBadgePrime primeTagLocked,
      TextView sessionDetailTitle, TextView startAtSmallGroup,
      MaterialToolbar toolbar, ChipTag typeSmallGroupChip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookingButton = bookingButton;
    this.clubCard = clubCard;
    this.coachCard = coachCard;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.descriptionSmallGroup = descriptionSmallGroup;
    this.durationSmallGroup = durationSmallGroup;
    this.floatingBookingButton = floatingBookingButton;
    this.instructionSmallGroup = instructionSmallGroup;
    this.kcalChip = kcalChip;
    this.pageHeader = pageHeader;
    this.primeTag = primeTag;
    this.primeTagLocked = primeTagLocked;
    this.sessionDetailTitle = sessionDetailTitle;
    this.startAtSmallGroup = startAtSmallGroup;
    this.toolbar = toolbar;
    this.typeSmallGroupChip = typeSmallGroupChip;
  }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates without attaching, so the inflater uses parent only for layout parameters,
     * then adds the root itself when attachToParent is true. In that case parent must be non-null
     * or addView throws. Either way the inflated root is what gets bound, not the parent.
     */
    public static BrideDexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_session_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view of fragment_session_detail; the first one missing is named in the exception. */
    public static BrideDexBinding bind(View rootView) {
        // The order of this array is the contract with the constructor call below: index i must
        // hold the id whose view becomes argument i + 1. Adding or moving an id means shifting
        // every later cast index too; for example, club_card sits at index 2 and is read back as
        // (ClubCoverCard) v[2].
        int[] ids = {R.id.app_bar_layout, R.id.booking_button, R.id.club_card, R.id.coach_card, R.id.collapsing_toolbar_layout, R.id.description_small_group, R.id.duration_small_group, R.id.floating_booking_button, R.id.instruction_small_group, R.id.kcal_chip, R.id.page_header, R.id.prime_tag, R.id.prime_tag_locked, R.id.session_detail_title, R.id.start_at_small_group, R.id.toolbar, R.id.type_small_group_chip};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // A miss ends the loop at once, so with club_card absent the loop stops at i = 2 and
            // the two views already found are discarded. The message carries the full name
            // returned by getResourceName.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast is checked only at runtime, so a view of another class raises
        // ClassCastException here rather than the missing-view exception. The root must likewise
        // be a CoordinatorLayout.
        return new BrideDexBinding((CoordinatorLayout) rootView, (AppBarLayout) v[0], (BookingButton) v[1], (ClubCoverCard) v[2], (CoachCard) v[3], (CollapsingToolbarLayout) v[4], (TextView) v[5], (TextView) v[6], (FloatingBookingButton) v[7], (TextView) v[8], (ChipTag) v[9], (PageHeader) v[10], (TagBadgePrime) v[11], (TagBadgePrime) v[12], (TextView) v[13], (TextView) v[14], (MaterialToolbar) v[15], (ChipTag) v[16]);
    }
}

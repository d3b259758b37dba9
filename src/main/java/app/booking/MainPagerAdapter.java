package app.booking;

import androidx.core.os.BundleKt;

import app.base.UiEventListener;
import app.booking.view.MyBookingFragment;
import app.evmetix.ClubDetailFragment;
import app.event.CoachClicked;
import app.event.ProfileClicked;
import app.evmetix.FindClubsDialog;
import app.event.DetailClubClicked;
import app.event.DismissClicked;
import app.event.MyBookingClicked;
import app.event.SessionClicked;
import app.event.UiEvent;
import app.screens.AuthenticationBottomSheet;
import base.Navigator;
import booking.flow.SessionDetailFragment;
import bridedex.BrideDexFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * The booking tab's event handler: maps the events of the screens in the tab to screens, which
 * its navigator shows in the tab's container.
 */
public final class MainPagerAdapter implements UiEventListener {
    public final MainNavigator navigator;

    public MainPagerAdapter(MainNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onEvent(UiEvent event) {
        if (event instanceof MyBookingClicked) {
            // Guests are asked to sign in; members see their bookings.
            if (((MyBookingClicked) event).isGuest) {
                new AuthenticationBottomSheet().showIn(this.navigator.getFragmentManager());
            } else {
                Navigator.navigateTo(this.navigator, new MyBookingFragment(), 6);
            }
        } else if (event instanceof SessionClicked) {
            SessionDetailFragment fragment = new SessionDetailFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair("KEY_BOOKING_SLOT", ((SessionClicked) event).bookingSlot)));
            Navigator.navigateTo(this.navigator, fragment, 6);
        } else if (event instanceof DetailClubClicked) {
            // A club card (session detail) opens the club's sheet, with its favourite flags.
            DetailClubClicked detailClubClicked = (DetailClubClicked) event;
            ClubDetailFragment clubDetail = new ClubDetailFragment();
            clubDetail.setArguments(BundleKt.bundleOf(new Pair(ClubDetailFragment.KEY_CLUB, detailClubClicked.club),
                    new Pair(ClubDetailFragment.KEY_IS_FAV_CLUB, detailClubClicked.isFavoriteClub),
                    new Pair(ClubDetailFragment.KEY_IS_SINGLE_CHOOSE, detailClubClicked.isSelectedSingleClub)));
            clubDetail.show(this.navigator.getFragmentManager(), ClubDetailFragment.class.getName());
        } else if (event instanceof CoachClicked) {
            // The coach card of a session detail opens the coach's page in the tab.
            Navigator.navigateTo(this.navigator, BrideDexFragment.newInstance(((CoachClicked) event).instructor), 6);
        } else if (event instanceof ProfileClicked) {
            // The location filter's "add a favourite club" opens the club chooser.
            new FindClubsDialog().show(this.navigator.getFragmentManager(), FindClubsDialog.class.getName());
        } else if (event instanceof DismissClicked) {
            // A guest who tries to book is asked to sign in.
            new AuthenticationBottomSheet().showIn(this.navigator.getFragmentManager());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Holds the views of the club sheet so callers can reach them as typed fields rather than by id.
 * inflate creates the layout and hands its root to bind, which looks up every required view and
 * throws on the first one it cannot find. The contact and info parts are included layouts: bind
 * finds each part's root first and then searches only inside that part for its children. The
 * result keeps the fourteen views it was built with and reports the CoordinatorLayout as its root.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.misc.PageHeader;
import common_ui.misc.brand_badge.BrandBadge;

import fr.metabolik.memberapp.R;

/**
 * The views of the club sheet (dialog_detail_club), in id order, with its two included parts.
 */
public final class DialogDetailClubBinding implements ViewBinding {

    /** The contact part (action_contact_club). */
    public static final class ActionContact {
        /**
         * Root of the included contact part; btnContact is found by searching under this view, not
         * under the whole sheet.
         */
        public final FrameLayout rootView;
        public final MaterialButton btnContact;

        public ActionContact(FrameLayout rootView, MaterialButton btnContact) {
            this.rootView = rootView;
            this.btnContact = btnContact;
        }
    }

    /** The address and hours part (card_info_club). */
    public static final class CardInfoClub {
        /**
         * Kept as a plain View, so bind can pass the card_info_club root whatever its layout class
         * is, with no cast; its four text views are found by searching only beneath it.
         */
        public final View rootView;
        public final TextView addressClub;
        public final TextView distanceClub;
        public final TextView textInfo;
        public final TextView timeActive;

        public CardInfoClub(View rootView, TextView addressClub, TextView distanceClub, TextView textInfo, TextView timeActive) {
            this.rootView = rootView;
            this.addressClub = addressClub;
            this.distanceClub = distanceClub;
            this.textInfo = textInfo;
            this.timeActive = timeActive;
        }
    }

    /**
     * Comes from the (CoordinatorLayout) cast in bind, so a layout whose top view is of another
     * class fails there with a ClassCastException.
     */
    public final CoordinatorLayout rootView;
    public final ActionContact actionContact;
    public final AppBarLayout appBarLayout;
    public final BrandBadge brandBadge;
    public final CardInfoClub cardInfoClub;
    public final CheckBox clubCardFavoriteButton;
    public final FrameLayout clubCardFavoriteButtonContainer;
    public final MaterialButton clubCardSelectedButton;
    public final MaterialButton clubCardUnselectedButton;
    public final PageHeader clubDetailHeader;
    public final TextView clubDetailTitle;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final MaterialToolbar toolbar;
    public final MaterialButton webMoreInfo;

    public DialogDetailClubBinding(CoordinatorLayout rootView, ActionContact actionContact, AppBarLayout appBarLayout,
            BrandBadge brandBadge, CardInfoClub cardInfoClub, CheckBox clubCardFavoriteButton,
            FrameLayout clubCardFavoriteButtonContainer, MaterialButton clubCardSelectedButton,
            MaterialButton clubCardUnselectedButton, PageHeader clubDetailHeader, TextView clubDetailTitle,
            CollapsingToolbarLayout collapsingToolbarLayout, MaterialToolbar toolbar, MaterialButton webMoreInfo) {
        this.rootView = rootView;
        this.actionContact = actionContact;
        this.appBarLayout = appBarLayout;
        this.brandBadge = brandBadge;
        this.cardInfoClub = cardInfoClub;
        this.clubCardFavoriteButton = clubCardFavoriteButton;
        this.clubCardFavoriteButtonContainer = clubCardFavoriteButtonContainer;
        this.clubCardSelectedButton = clubCardSelectedButton;
        this.clubCardUnselectedButton = clubCardUnselectedButton;
        this.clubDetailHeader = clubDetailHeader;
        this.clubDetailTitle = clubDetailTitle;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.webMoreInfo = webMoreInfo;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView.
     */
    public static DialogDetailClubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs, while parent
        // still supplies that root's layout params; the view is attached by hand on the next
        // lines.
        View root = inflater.inflate(R.layout.dialog_detail_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * T is inferred from where the result is used, so a view found under the id but of another
     * class fails with a ClassCastException in the caller, not here.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message gives the full resource name of the missing id, so a failure points to
            // the exact view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    public static DialogDetailClubBinding bind(View rootView) {
        // These two lookups run before the constructor call because the part bindings search
        // inside them. Ids such as btn_contact or address_club therefore resolve within their
        // part, and a view with the same id elsewhere in the sheet is never picked.
        FrameLayout contact = find(rootView, R.id.action_contact);
        View info = find(rootView, R.id.card_info_club);
        // Java evaluates the arguments from left to right, so the lookups run in the order written
        // and the first missing view decides the exception. For example, with both btn_contact and
        // brand_badge absent, the message names btn_contact, because it is looked up before
        // app_bar_layout and brand_badge.
        return new DialogDetailClubBinding((CoordinatorLayout) rootView,
                new ActionContact(contact, find(contact, R.id.btn_contact)),
                find(rootView, R.id.app_bar_layout),
                find(rootView, R.id.brand_badge),
                new CardInfoClub(info, find(info, R.id.address_club), find(info, R.id.distance_club),
                        find(info, R.id.text_info), find(info, R.id.time_active)),
                find(rootView, R.id.club_card_favorite_button),
                find(rootView, R.id.club_card_favorite_button_container),
                find(rootView, R.id.club_card_selected_button),
                find(rootView, R.id.club_card_unselected_button),
                find(rootView, R.id.club_detail_header),
                find(rootView, R.id.club_detail_title),
                find(rootView, R.id.collapsing_toolbar_layout),
                find(rootView, R.id.toolbar),
                find(rootView, R.id.web_more_info));
    }
}

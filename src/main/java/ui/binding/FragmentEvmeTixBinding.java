/*
 * Inflates fragment_evme_tix and groups its views: the own-club row with its card, the favourites
 * title row with its add button, the favourites list and the toolbar. bind looks up six ids in one
 * array, then pairs adjacent entries into the nested MyClub and Title holders. The array order and
 * the constructor arguments must therefore stay in step.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.user_account.ClubCard;

import fr.metabolik.memberapp.R;

/**
 * The favourite clubs screen (fragment_evme_tix): the member's own club, the title with its add
 * button, and the list of favourites.
 */
public final class FragmentEvmeTixBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MyClub itemLayoutMyClub;
    public final Title layoutTitleFavoriteClub;
    public final RecyclerView rvFavoriteClub;
    public final MaterialToolbar toolbar;

    /** The member's own club: its row and card. */
    public static final class MyClub {
        /**
         * The own-club row view itself, found by item_layout_my_club.
         */
        public final View root;
        public final ClubCard cardClub;

        public MyClub(View root, ClubCard cardClub) {
            this.root = root;
            this.cardClub = cardClub;
        }
    }

    /** The favourites' title row and its add button. */
    public static final class Title {
        public final View root;
        public final MaterialButton btnAddFavorite;

        public Title(View root, MaterialButton btnAddFavorite) {
            this.root = root;
            this.btnAddFavorite = btnAddFavorite;
        }
    }

    public FragmentEvmeTixBinding(LinearLayout rootView, MyClub itemLayoutMyClub, Title layoutTitleFavoriteClub,
            RecyclerView rvFavoriteClub, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.itemLayoutMyClub = itemLayoutMyClub;
        this.layoutTitleFavoriteClub = layoutTitleFavoriteClub;
        this.rvFavoriteClub = rvFavoriteClub;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent without attaching so layout params come from the parent, then
     * attaches only if asked.
     */
    public static FragmentEvmeTixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_evme_tix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views in id order and throws naming the first one missing.
     */
    public static FragmentEvmeTixBinding bind(View rootView) {
        // Slots 0 and 1 feed MyClub, 2 and 3 feed Title, 4 is the list and 5 the toolbar. Keep
        // this mapping when editing the array.
        int[] ids = {R.id.item_layout_my_club, R.id.card_club, R.id.layout_title_favorite_club, R.id.btn_add_favorite,
                R.id.rv_favorite_club, R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // card_club and btn_add_favorite are searched from the fragment root, not from their row,
        // so they only need to lie somewhere under it. The casts fail with ClassCastException if a
        // view has another class.
        return new FragmentEvmeTixBinding((LinearLayout) rootView, new MyClub(views[0], (ClubCard) views[1]),
                new Title(views[2], (MaterialButton) views[3]), (RecyclerView) views[4], (MaterialToolbar) views[5]);
    }
}

/*
 * Binds video_rating_modal. inflate builds the tree without attaching, adds it when requested, and
 * hands the root to bind. bind checks seven ids one after another through nested conditions and
 * builds the binding only when all of them are present. Otherwise it falls through to a single
 * throw that names the last id tried.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.rating.SimpleRatingBar;

import fr.metabolik.memberapp.R;

/**
 * Binding of video_rating_modal, the played videos' rating sheet (VideoRatingDialog): the rating
 * bar, text views, a skip button, and the stars and thanks sections besides the root.
 */
public final class RatingBinding2 implements ViewBinding {
    /**
     * getRoot returns this LinearLayout, the layout's top element, which bind casts.
     */
    public final LinearLayout root;

    /**
     * Filled from R.id.video_rating_bar; the field name drops the video prefix.
     */
    public final SimpleRatingBar ratingBar;

    public final MaterialToolbar toolbar;

    public final TextView videoRatingTitle;

    public final MaterialButton videoRatingSkip;

    public final LinearLayout videoRatingStarsContainer;

    public final LinearLayout videoRatingThanksContainer;

    public final TextView videoRatingInfo;

    /**
     * The stars and thanks sections share a type with the root, so keep their order.
     */
    public RatingBinding2(LinearLayout root, SimpleRatingBar ratingBar,
            MaterialToolbar toolbar, TextView videoRatingTitle,
            MaterialButton videoRatingSkip, LinearLayout videoRatingStarsContainer,
            LinearLayout videoRatingThanksContainer, TextView videoRatingInfo) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.toolbar = toolbar;
        this.videoRatingTitle = videoRatingTitle;
        this.videoRatingSkip = videoRatingSkip;
        this.videoRatingStarsContainer = videoRatingStarsContainer;
        this.videoRatingThanksContainer = videoRatingThanksContainer;
        this.videoRatingInfo = videoRatingInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RatingBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root rather than parent; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.video_rating_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatingBinding2 bind(View root) {
        // id is updated before each lookup, so when a check fails it still holds the id that was
        // not found.
        int id = R.id.video_rating_bar;
        // findChildViewById is generic and its result is cast to SimpleRatingBar on assignment, so
        // a view of another class under this id throws ClassCastException.
        SimpleRatingBar ratingBar = ViewBindings.findChildViewById(root, id);
        if (ratingBar != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
                id = R.id.video_rating_title;
                TextView title = ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    id = R.id.video_rating_skip;
                    MaterialButton skip = ViewBindings.findChildViewById(root, id);
                    if (skip != null) {
                        id = R.id.video_rating_stars_container;
                        // The stars and thanks containers are told apart only by id; swapping the
                        // two ids in the layout would still pass every check here.
                        LinearLayout stars = ViewBindings.findChildViewById(root, id);
                        if (stars != null) {
                            id = R.id.video_rating_thanks_container;
                            LinearLayout thanks = ViewBindings.findChildViewById(root, id);
                            if (thanks != null) {
                                id = R.id.video_rating_info;
                                TextView info = ViewBindings.findChildViewById(root, id);
                                if (info != null) {
                                    // Reached only when all seven lookups are non-null; root must
                                    // be a LinearLayout.
                                    return new RatingBinding2((LinearLayout) root, ratingBar, toolbar, title, skip, stars, thanks, info);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. For example, if video_rating_skip is absent, id holds
        // R.id.video_rating_skip and its full resource name is reported.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

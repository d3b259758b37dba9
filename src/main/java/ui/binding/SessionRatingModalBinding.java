/*
 * Binds the session rating modal: session time and name, the coach row and picture, the followed
 * text, the rating bar, the skip button, and the stars and thanks containers. bind walks a table
 * of ids with a parallel array of views, so each id's position decides which constructor argument
 * it fills. inflate creates the layout unattached, adds it if asked, then binds it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import common_ui.rating.SimpleRatingBar;
import fr.metabolik.memberapp.R;

/**
 * View binding of session_rating_modal: the session, its coach and the rating stars.
 */
public final class SessionRatingModalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final TextView tvTime;
    public final TextView tvSessionName;
    public final LinearLayout layoutCoach;
    public final AppCompatImageView imCoach;
    public final TextView tvCoachName;
    public final TextView tvFollowed;
    public final SimpleRatingBar ratingBar;
    public final MaterialButton btnSkip;
    public final View sessionRatingStarsContainer;
    public final View sessionRatingThanksContainer;

    private SessionRatingModalBinding(LinearLayout rootView, TextView tvTime, TextView tvSessionName,
            LinearLayout layoutCoach, AppCompatImageView imCoach, TextView tvCoachName, TextView tvFollowed,
            SimpleRatingBar ratingBar, MaterialButton btnSkip, View sessionRatingStarsContainer,
            View sessionRatingThanksContainer) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvSessionName = tvSessionName;
        this.layoutCoach = layoutCoach;
        this.imCoach = imCoach;
        this.tvCoachName = tvCoachName;
        this.tvFollowed = tvFollowed;
        this.ratingBar = ratingBar;
        this.btnSkip = btnSkip;
        this.sessionRatingStarsContainer = sessionRatingStarsContainer;
        this.sessionRatingThanksContainer = sessionRatingThanksContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionRatingModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is marked nullable but must be non-null when attachToParent is true, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.session_rating_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionRatingModalBinding bind(@NonNull View rootView) {
        // Order matters: index i here must match the cast applied to views[i] below, so adding or
        // moving an id means changing both.
        int[] ids = {R.id.tv_time, R.id.tv_session_name, R.id.layout_coach, R.id.im_coach, R.id.tv_coach_name,
                R.id.tv_followed, R.id.rating_bar, R.id.btn_skip, R.id.session_rating_stars_container,
                R.id.session_rating_thanks_container};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The lookup is typed as View, so no class check happens until the casts below.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id. For example, if layout_coach is absent,
            // index 2 throws before im_coach is looked up.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts follow the table order, and a view of the wrong class throws
        // ClassCastException; the two containers stay plain Views.
        return new SessionRatingModalBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1],
                (LinearLayout) views[2], (AppCompatImageView) views[3], (TextView) views[4], (TextView) views[5],
                (SimpleRatingBar) views[6], (MaterialButton) views[7], views[8], views[9]);
    }
}

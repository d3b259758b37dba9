package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.rating.SimpleRatingBar;

/**
 * Final references to a rating form: the rating bar, text views, a submit button, and two
 * LinearLayout sections besides the root.
 */
public final class RatingBinding2 implements viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final SimpleRatingBar ratingBar;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final MaterialButton submitButton;

    public final LinearLayout formLayout;

    public final LinearLayout contentLayout;

    public final TextView commentText;

    /**
     * formLayout and contentLayout share a type with the root, so keep their order. There are no
     * null checks.
     */
    public RatingBinding2(LinearLayout rootView, SimpleRatingBar ratingBar,
            MaterialToolbar toolbar, TextView titleText,
            MaterialButton submitButton, LinearLayout formLayout,
            LinearLayout contentLayout, TextView commentText) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.contentLayout = contentLayout;
        this.commentText = commentText;
    }
}

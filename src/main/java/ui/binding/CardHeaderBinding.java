/*
 * Holds the six views of a card header, handed in ready-made through the constructor. Unlike the
 * other bindings here it has no inflate or bind, so the caller must look the views up itself and
 * pass them in.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of component_card_header: the cover image, the bookmark, and the club's name and
 * address.
 */
public final class CardHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView bgCard;
    public final AppCompatImageView bookmarkButton;
    public final LinearLayoutCompat textContainer;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Stores the references as given, with no null or type check, so each field is exactly what
     * the caller passed.
     */
    public CardHeaderBinding(ConstraintLayout rootView, AppCompatImageView bgCard,
            AppCompatImageView bookmarkButton, LinearLayoutCompat textContainer, TextView title,
            TextView subtitle) {
        this.rootView = rootView;
        this.bgCard = bgCard;
        this.bookmarkButton = bookmarkButton;
        this.textContainer = textContainer;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

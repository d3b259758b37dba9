/*
 * Binds a card with a cover image, a title, a subtitle and an arrow button, exposing them through
 * loosely typed fields. bind finds five child views by id in a fixed order and builds the binding
 * from them. Three constructors accept different view types and argument orders, but each fills
 * the same six fields, and getRoot returns whatever root the chosen constructor stored.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import common_ui.business_components.videos_training.playing_button.PlayListButton;

import fr.metabolik.memberapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExperienceCardBinding implements ViewBinding {
    public final View rootView;
    public final View playButton;
    public final View card;
    /**
     * Typed as Object, so callers must cast it before using it as an image view.
     */
    public final Object coverImage;
    public final TextView subtitle;
    public final View title;

  /**
   * bind reaches this constructor: its View parameters accept the arrow button and the container,
   * and the argument types rule out the other two overloads.
   */
  public ExperienceCardBinding(View rootView, View playButton, AppCompatImageView coverImage, View card,
      TextView subtitle, View title) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.coverImage = coverImage;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ExperienceCardBinding(View rootView, PlayListButton playButton, MaterialCardView card,
      AppCompatImageView coverImage, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.card = card;
    this.coverImage = coverImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Takes the cover image before the play button, unlike the other two constructors, so where each
   * argument goes depends on which overload a call resolves to.
   */
  public ExperienceCardBinding(ConstraintLayout rootView, AppCompatImageView coverImage,
      AppCompatImageView playButton, LinearLayoutCompat card, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playButton = playButton;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ExperienceCardBinding bind(View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id holding the view that was
    // not found, and the code after the block turns it into the exception message. For example, if
    // tv_sub_title is absent, the first three lookups succeed, id is tv_sub_title, and its full
    // resource name is reported. The root must be a CoordinatorLayout, or the final cast throws
    // ClassCastException instead.
    missingId: {
      id = R.id.btn_arrow;
      MaterialButton btnArrow = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_arrow);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.img_tx_cover;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_tx_cover);
      if (icon == null) {
        break missingId;
      }

    
      id = R.id.training_experience_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.training_experience_container);
      if (container == null) {
        break missingId;
      }

    
      id = R.id.tv_sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (subTitle == null) {
        break missingId;
      }

    
      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (title == null) {
        break missingId;
      }

    
      return new ExperienceCardBinding((CoordinatorLayout) rootView, btnArrow, icon, container, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

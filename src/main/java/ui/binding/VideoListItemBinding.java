/*
 * Wraps three different layouts in one binding type whose five slots each factory fills
 * differently. bindVideoListItem and bindBirthDayInput take an existing root and look up three
 * children each. inflateHorizontalList inflates its own layout, adds it to the parent and looks up
 * four children. Each factory records the id it is about to look up and, on the first missing
 * view, leaves its labeled block and throws with that id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common_ui.business_components.videos_training.playing_button.PlayingButton;
import common_ui.business_components.videos_training.tags.TagBadgeSeries;

import fr.metabolik.memberapp.R;

// Shared by the video list item, birth day input and horizontal list layouts.
public final class VideoListItemBinding implements ViewBinding {
  public final View rootView;

  public final View tagBadgeSeries;

  public final View cardView;

  public final View image;

  /**
   * Typed as Object because the factories store different kinds of view here: a playing button,
   * the root layout or a list.
   */
  public final Object playButton;

  /** The phone input's names for the same views: edit text, clear button, input layout. */
  public final View editTextPhone;

  public final View imgClearText;

  public final Object textInputLayoutPhone;


  /**
   * Stores each argument once and aliases three of them: editTextPhone gets tagBadgeSeries,
   * imgClearText gets image and textInputLayoutPhone gets playButton. Reading either name of a
   * pair therefore yields the same object.
   */
  public VideoListItemBinding(final View rootView, final View tagBadgeSeries, final View cardView, final View image, final Object playButton) {
    this.rootView = rootView ;
    this.tagBadgeSeries = tagBadgeSeries;
    this.cardView = cardView;
    this.image = image;
    this.playButton = playButton;
    this.editTextPhone = tagBadgeSeries;
    this.imgClearText = image;
    this.textInputLayoutPhone = playButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VideoListItemBinding bindVideoListItem(final View rootView) {
    // Set before the block so that a miss on the first lookup still reports the right id; every
    // later step updates id before its lookup.
    int id = R.id.tag_badge_series;
    missingId: {
      TagBadgeSeries viewSeries = (TagBadgeSeries) ViewBindings.findChildViewById(rootView, R.id.tag_badge_series);
      if (viewSeries == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup and is passed as both rootView and
      // cardView. A root of another class fails this cast with ClassCastException before the
      // remaining lookups run.
      MaterialCardView cardview = (MaterialCardView)rootView;
      id = R.id.video_list_item_image;
      AppCompatImageView appcompatimageview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.video_list_item_image);
      if (appcompatimageview == null) {
        break missingId;
      }

      id = R.id.video_list_item_play_button;
      PlayingButton playingbutton = (PlayingButton) ViewBindings.findChildViewById(rootView, R.id.video_list_item_play_button);
      if (playingbutton == null) {
        break missingId;
      }

      return new VideoListItemBinding((View) cardview, (View) viewSeries, (View) cardview, (View) appcompatimageview, (Object) playingbutton);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static VideoListItemBinding bindBirthDayInput(final View rootView) {
    int id = R.id.input_layout_birth_day;
    missingId: {
      TextInputLayout textinputlayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout_birth_day);
      if (textinputlayout == null) {
        break missingId;
      }

      id = R.id.txt_birth_day;
      TextInputEditText textinputedittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.txt_birth_day);
      if (textinputedittext == null) {
        break missingId;
      }

      id = R.id.txt_birth_day_title;
      TextView view = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_birth_day_title);
      if (view == null) {
        break missingId;
      }

      LinearLayoutCompat compat = (LinearLayoutCompat) rootView;
      // Slots follow the constructor order, not the field names: the input layout lands in
      // tagBadgeSeries, the edit text in cardView, the title in image and the root in playButton.
      // Through the aliases, editTextPhone is therefore the input layout and imgClearText is the
      // title.
      return new VideoListItemBinding(
        (View) compat,
        (View) textinputlayout,
        (View) textinputedittext,
        (View) view,
        (Object) compat
        );
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static VideoListItemBinding inflateHorizontalList(final LayoutInflater inflater,
      final ViewGroup parentView) {
    // Inflates without attaching and then adds the view itself, so the parent supplies layout
    // parameters. The view stays attached even if a lookup below throws, and parentView must be
    // non-null for addView.
    View layout = inflater.inflate(R.layout.horizontal_list, parentView, false);
    parentView.addView(layout);
    int id = R.id.horizontal_list_category_arrow;
    missingId: {
      AppCompatImageView categoryArrow = (AppCompatImageView) ViewBindings.findChildViewById(layout, R.id.horizontal_list_category_arrow);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.horizontal_list_category_container;
      LinearLayout categoryContainer = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.horizontal_list_category_container);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_list_category_title;
      TextView categoryTitle = (TextView) ViewBindings.findChildViewById(layout, R.id.horizontal_list_category_title);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_list_content;
      RecyclerView content = (RecyclerView) ViewBindings.findChildViewById(layout, R.id.horizontal_list_content);
      if (content == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast. The arrow, container, title and
      // recycler fill tagBadgeSeries, cardView, image and playButton in that order.
      return new VideoListItemBinding((LinearLayout) layout, categoryArrow, categoryContainer, categoryTitle, content);
    }
    String resourceName = layout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }


}

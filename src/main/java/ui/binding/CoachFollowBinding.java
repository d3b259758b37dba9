/*
 * Serves as one binding type for several unrelated layouts, among them a coach card screen and a
 * seven-day selector. The fields are typed View, and Object for the last one, so any constructor
 * can store whatever its layout holds. As a result a field's name matches its content only for the
 * coach constructor; in the day selector, for example, tvCoachName holds the Sunday SelectDay and
 * followedCoachContainer holds the root. bindCoachLayout and bindDaySelector each look up required
 * views in a fixed order and name the first missing id in the exception. The other constructors
 * have no binder in this class.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.checkable_components.SelectDay;
import common_ui.business_components.home.CitationView;
import common_ui.business_components.home.FavoriteButton;
import common_ui.business_components.videos_training.playing_button.PlayingButton;
import common_ui.business_components.videos_training.tags.TagBadgeEpisode;
import common_ui.business_components.videos_training.tags.TagBadgeSeries;
import common_ui.tags.TagBadge;

import fr.metabolik.memberapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared holder: each constructor fills the same fields from a different layout.
public final class CoachFollowBinding implements ViewBinding {
  /**
   * Returned by getRoot. With the day-selector constructor this is the Friday SelectDay, not the
   * layout root.
   */
  public final View rootView;

  public final View btnCoachArrow;

  public final View citationLayout;

  public final View followedCoachContainer;

  public final View imgCover;

  public final View layoutCoachInfo;

  public final View tvCoachName;

  /**
   * Typed Object rather than View so the ConstraintLayout constructor can store a
   * LoadingViewBinding here.
   */
  public final Object tvCoachToFollow;

  /**
   * The text views are stored crosswise: titleText goes to tvCoachName, subtitleText to
   * layoutCoachInfo, and trailingView fills tvCoachToFollow.
   */
  public CoachFollowBinding(View root, View leadingView, TagBadge tagBadge, FavoriteButton favoriteButton,
      AppCompatImageView imageView, TextView titleText, TextView subtitleText, View trailingView) {
    this.rootView = root;
    this.btnCoachArrow = leadingView;
    this.citationLayout = tagBadge;
    this.followedCoachContainer = favoriteButton;
    this.imgCover = imageView;
    this.tvCoachName = titleText;
    this.layoutCoachInfo = subtitleText;
    this.tvCoachToFollow = trailingView;
  }

  /**
   * secondText is stored in imgCover and playingButton in layoutCoachInfo. Code reading these
   * fields must cast to the real types.
   */
  public CoachFollowBinding(View root, TagBadgeEpisode tagBadgeEpisode, TagBadgeSeries tagBadgeSeries,
      AppCompatImageView imageView, TextView firstText, TextView secondText, PlayingButton playingButton,
      TextView thirdText) {
    this.rootView = root;
    this.btnCoachArrow = tagBadgeEpisode;
    this.citationLayout = tagBadgeSeries;
    this.followedCoachContainer = imageView;
    this.tvCoachName = firstText;
    this.imgCover = secondText;
    this.layoutCoachInfo = playingButton;
    this.tvCoachToFollow = thirdText;
  }

  /**
   * The root goes into followedCoachContainer and selectFri into rootView, so getRoot returns the
   * Friday view, not the LinearLayoutCompat passed as root.
   */
  public CoachFollowBinding(LinearLayoutCompat root, SelectDay selectFri, SelectDay selectMon, SelectDay selectSat,
      SelectDay selectSun, SelectDay selectThu, SelectDay selectTue, SelectDay selectWed) {
    this.followedCoachContainer = root;
    this.rootView = selectFri;
    this.btnCoachArrow = selectMon;
    this.citationLayout = selectSat;
    this.tvCoachName = selectSun;
    this.imgCover = selectThu;
    this.layoutCoachInfo = selectTue;
    this.tvCoachToFollow = selectWed;
  }

  /**
   * The loading binding goes into tvCoachToFollow, the only Object field. getRoot returns the
   * ConstraintLayout.
   */
  public CoachFollowBinding(ConstraintLayout root, MaterialButton firstButton, MaterialButton secondButton,
      TextView text, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, RecyclerView recyclerView,
      LoadingViewBinding loadingBinding) {
    this.rootView = root;
    this.btnCoachArrow = firstButton;
    this.citationLayout = secondButton;
    this.tvCoachName = text;
    this.followedCoachContainer = firstLayout;
    this.imgCover = secondLayout;
    this.layoutCoachInfo = recyclerView;
    this.tvCoachToFollow = loadingBinding;
  }

  /**
   * This is the only constructor whose parameters match the fields one to one, and bindCoachLayout
   * uses it.
   */
  public CoachFollowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCoachArrow, @NonNull CitationView citationLayout,
      @NonNull LinearLayout followedCoachContainer, @NonNull AppCompatImageView imgCover, @NonNull LinearLayout layoutCoachInfo,
      @NonNull TextView tvCoachName, @NonNull TextView tvCoachToFollow) {
    this.rootView = rootView;
    this.btnCoachArrow = btnCoachArrow;
    this.citationLayout = citationLayout;
    this.followedCoachContainer = followedCoachContainer;
    this.imgCover = imgCover;
    this.layoutCoachInfo = layoutCoachInfo;
    this.tvCoachName = tvCoachName;
    this.tvCoachToFollow = tvCoachToFollow;
  }

  @NonNull
  public static CoachFollowBinding bindCoachLayout(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. The
    // block ends with a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btn_coach_arrow;
      MaterialButton btnCoachArrow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCoachArrow == null) {
        break missingId;
      }

      id = R.id.citation_layout;
      CitationView citationLayout = (CitationView) ViewBindings.findChildViewById(rootView, id);
      if (citationLayout == null) {
        break missingId;
      }

      id = R.id.followed_coach_container;
      LinearLayout followedCoachContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followedCoachContainer == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_coach_info;
      LinearLayout layoutCoachInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCoachInfo == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_coach_to_follow;
      TextView tvCoachToFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoachToFollow == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; otherwise this cast throws a ClassCastException even
      // after every lookup has succeeded.
      return new CoachFollowBinding((CoordinatorLayout) rootView, btnCoachArrow, citationLayout, followedCoachContainer, imgCover, layoutCoachInfo, tvCoachName, tvCoachToFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CoachFollowBinding bindDaySelector(View rootView) {
    int id;
    // Uses the same labelled-break pattern as bindCoachLayout, checking the days in the order fri,
    // mon, sat, sun, thu, tue, wed. The first missing day is the one reported.
    missingId: {
      id = R.id.select_fri;
      SelectDay selectFri = (SelectDay) ViewBindings.findChildViewById(rootView, id);
      if (selectFri == null) {
        break missingId;
      }

      id = R.id.select_mon;
      SelectDay selectMon = (SelectDay) ViewBindings.findChildViewById(rootView, id);
      if (selectMon == null) {
        break missingId;
      }

      id = R.id.select_sat;
      SelectDay selectSat = (SelectDay) ViewBindings.findChildViewById(rootView, id);
      if (selectSat == null) {
        break missingId;
      }

      id = R.id.select_sun;
      SelectDay selectSun = (SelectDay) ViewBindings.findChildViewById(rootView, id);
      if (selectSun == null) {
        break missingId;
      }

      id = R.id.select_thu;
      SelectDay selectThu = (SelectDay) ViewBindings.findChildViewById(rootView, id);
      if (selectThu == null) {
        break missingId;
      }

      id = R.id.select_tue;
      SelectDay selectTue = (SelectDay) ViewBindings.findChildViewById(rootView, id);
      if (selectTue == null) {
        break missingId;
      }

      id = R.id.select_wed;
      SelectDay selectWed = (SelectDay) ViewBindings.findChildViewById(rootView, id);
      if (selectWed == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Because of the constructor's mapping, the resulting
      // binding's getRoot gives back selectFri.
      return new CoachFollowBinding((LinearLayoutCompat) rootView, selectFri, selectMon, selectSat, selectSun, selectThu, selectTue, selectWed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

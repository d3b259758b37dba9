/*
 * Holds one root and three views for several layouts. The two static binders find required views
 * by id and hand them to a constructor that Java picks by their static types. Which view lands in
 * which field depends on that choice, not on the field names. A missing view ends the lookup with
 * a NullPointerException naming its resource.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import fr.metabolik.memberapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// Shared by several layouts; each constructor assigns its views to the fields in its own order.
public final class GoalsBinding implements ViewBinding {
  public final View rootView;

  public final View recyclerGoals;

  public final View tvDescription;

  /**
   * Typed Object, so every caller casts it.
   */
  public final Object tvTitle;

  public GoalsBinding(final View rootView, final View recyclerGoals,
      final View tvDescription, final Object tvTitle) {
    this.rootView = rootView;
    this.recyclerGoals = recyclerGoals;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks recycler_goals, tv_description and tv_title in that order; the root must be a
   * LinearLayoutCompat.
   */
  public static GoalsBinding bindGoals(final View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_goals;
      final RecyclerView recyclerGoals = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoals == null) {
        break missingId;
      }

      id = R.id.tv_description;
      final TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Of the five constructors, only the first accepts a RecyclerView as its second argument, so
      // each view lands in the field of its own name.
      return new GoalsBinding((LinearLayoutCompat) rootView, recyclerGoals, tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Binds a country row with a ConstraintLayout root, looking up the code, flag and name texts in
   * that order.
   */
  public static GoalsBinding bindCountry(final View rootView) {
    int id;
    missingId: {
      id = R.id.country_code;
      final TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_flag_emoji;
      final TextView countryFlagEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlagEmoji == null) {
        break missingId;
      }

      id = R.id.country_name;
      final TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // A ConstraintLayout plus three TextViews selects the last constructor as the most specific
      // match, so the code goes to tvDescription, the flag to tvTitle and the name to
      // recyclerGoals.
      return new GoalsBinding((ConstraintLayout) rootView, countryCode, countryFlagEmoji, countryName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Takes the description second and the recycler third.
   */
  public GoalsBinding(final View rootView, final TextView tvDescription,
      final View recyclerGoals, final View tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.recyclerGoals = recyclerGoals;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes the recycler first and the root second.
   */
  public GoalsBinding(final View recyclerGoals, final LinearLayoutCompat rootView,
      final LinearLayoutCompat tvTitle, final TextView tvDescription) {
    this.recyclerGoals = recyclerGoals;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  /**
   * For a root with two buttons: the first goes to recyclerGoals and the second to tvTitle.
   */
  public GoalsBinding(final LinearLayoutCompat rootView, final MaterialButton recyclerGoals,
      final MaterialButton tvTitle, final TextView tvDescription) {
    this.rootView = rootView;
    this.recyclerGoals = recyclerGoals;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  /**
   * Used by bindCountry. The order is description, then title, with recyclerGoals last.
   */
  public GoalsBinding(final ConstraintLayout rootView, final TextView tvDescription,
      final TextView tvTitle, final TextView recyclerGoals) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.recyclerGoals = recyclerGoals;
  }
}

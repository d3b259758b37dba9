/*
 * Binds four required timeslot choices found under a given view and keeps only those four, with no
 * root. bind checks afternoon, evening, morning and noon in that order, and the first missing id
 * ends it with a NullPointerException naming its resource. getRoot derives the root from the
 * morning choice.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import common_ui.business_components.common.checkable_components.SelectTimeslot;

import fr.metabolik.memberapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeslotSelectorBinding implements ViewBinding {

  public final SelectTimeslot afternoon;

  public final SelectTimeslot evening;

  public final SelectTimeslot morning;

  public final SelectTimeslot noon;

  public TimeslotSelectorBinding(
      final SelectTimeslot afternoon,
      final SelectTimeslot evening,
      final SelectTimeslot morning,
      final SelectTimeslot noon
  ) {
    this.afternoon = afternoon;
    this.evening = evening;
    this.morning = morning;
    this.noon = noon;
  }

  /**
   * id always holds the id of the lookup in progress, so a break hands the failing one to the
   * message.
   */
  public static TimeslotSelectorBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.type_afternoon;
      final SelectTimeslot afternoon = (SelectTimeslot) ViewBindings.findChildViewById(rootView, id);
      if (afternoon == null) {
        break missingId;
      }

      id = R.id.type_evening;
      final SelectTimeslot evening = (SelectTimeslot) ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.type_morning;
      final SelectTimeslot morning = (SelectTimeslot) ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.type_noon;
      final SelectTimeslot noon = (SelectTimeslot) ViewBindings.findChildViewById(rootView, id);
      if (noon == null) {
        break missingId;
      }

      final LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      // All four arguments share one type and follow the lookup order, so swapping two of them
      // compiles but mixes up the slots.
      return new TimeslotSelectorBinding(afternoon, evening, morning, noon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /** The row that holds the four slots. */
  @Override
  public View getRoot() {
    // Returns morning's direct parent, which is rootView only when morning is its direct child; a
    // detached morning gives null.
    return (View) morning.getParent();
  }
}

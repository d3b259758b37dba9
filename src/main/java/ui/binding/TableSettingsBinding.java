/*
 * Holds the views of a settings form rooted in a LinearLayoutCompat: six TableField rows, a
 * divider and three MaterialButtons. The constructor stores each view as given, and getRoot
 * returns the root.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import common_ui.misc.DividerView;
import common_ui.tables.TableField;

public final class TableSettingsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton saveButton;

  public final DividerView divider;

  public final TableField firstField;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final TableField secondField;

  public final TableField thirdField;

  public final TableField fourthField;

  public final TableField fifthField;

  public final TableField sixthField;

  /**
   * The parameter order interleaves types. The first TableField follows the divider, then come the
   * cancel and confirm buttons, then the remaining five fields. Swapping two arguments of the same
   * type still compiles but stores the wrong view.
   */
  public TableSettingsBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton saveButton,
      @NonNull DividerView divider, @NonNull TableField firstField,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull TableField secondField, @NonNull TableField thirdField,
      @NonNull TableField fourthField, @NonNull TableField fifthField,
      @NonNull TableField sixthField) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.divider = divider;
    this.firstField = firstField;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.fifthField = fifthField;
    this.sixthField = sixthField;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}

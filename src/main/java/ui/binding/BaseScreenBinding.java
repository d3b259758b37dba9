/*
 * Base for data-binding classes whose layouts declare no variables and observe no fields, so the
 * only state that changes is each subclass's pending-bind flag.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {

  protected BaseScreenBinding(final View _root) {
    // No binding component and zero observed local fields.
    super(null, _root, 0);
  }

  public static final int NO_FLAGS = 0;

  @Override
  public void invalidateAll() {
    // Schedules executeBindings without touching a subclass's dirty flags.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }
}

/*
 * Base data binding for a placeholder screen with a toolbar, a placeholder view, a title, a
 * description and a retry button. Subclasses map the views from the root and pass them up, and
 * this class stores them. It declares no variables and reacts to no observable field changes, so
 * its bindings run only when a rebind is requested.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.placeholder.MobilePlaceHolder;

public abstract class PlaceHolderBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final MobilePlaceHolder placeHolder;

  public final TextView titleText;

  /**
   * The retry button.
   */
  public final MaterialButton actionButton;

  public final TextView descriptionText;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public PlaceHolderBinding(View root, MaterialButton actionButton, TextView descriptionText, MobilePlaceHolder placeHolder, TextView titleText, MaterialToolbar toolbar) {
    // Passes no binding component and a local field count of zero, which matches onFieldChange
    // having no field to watch.
    super(null, root, 0);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.placeHolder = placeHolder;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public void invalidateAll() {
    // Only requests a rebind; no dirty flag is set here.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, telling the framework that no field change has made the binding dirty.
    return false;
  }
}

/*
 * Base for the image layout's data binding. It keeps the image view and declares no variables or
 * observed fields, leaving the dirty flag to the subclass.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBindingBase extends ViewDataBinding {

  public ImageItemBindingBase(final View _root, final AppCompatImageView image) {
    // No binding component and zero observed fields.
    super(null, _root, 0);
    this.image = image;
  }

  public static final int NO_FLAGS = 0;

  public final AppCompatImageView image;

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never mark the binding dirty.
    return false;
  }
}

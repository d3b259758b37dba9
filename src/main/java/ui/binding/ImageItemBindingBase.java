package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import databinding.DataBinderBase;

/**
 * Data-binding base for an item whose only bound view is image.
 */
public abstract class ImageItemBindingBase extends DataBinderBase {

  public ImageItemBindingBase(final View _root, final AppCompatImageView image) {
    super(_root);
    this.image = image;
  }

  public static final int NO_FLAGS = 0;

  public final AppCompatImageView image;
}

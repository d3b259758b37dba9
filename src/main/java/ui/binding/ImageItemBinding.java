/*
 * Data binding for a layout whose root is itself an AppCompatImageView; the base class exposes
 * that view as image, and a bind only clears the pending flag.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageItemBinding extends ImageItemBindingBase {
  public long dirtyFlags = -1;

  public ImageItemBinding(final View _root) {
    // One slot and no id map: slot 0 is the root, so the root must be an AppCompatImageView or the
    // cast throws.
    super(_root, (AppCompatImageView) mapBindings(null, _root, 1, null, null)[0]);
    this.image.setTag(null);
    // Lets the binding be found again from the root view.
    _root.setTag(fr.metabolik.memberapp.R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x1 marks a pending bind. hasPendingBindings stays true until executeBindings clears
      // it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return (dirtyFlags != 0);
    }
  }
}

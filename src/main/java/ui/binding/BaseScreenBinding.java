package ui.binding;

import android.view.View;

import databinding.DataBinderBase;

/**
 * Abstract data-binding base with no views of its own. Subclasses map theirs.
 */
public abstract class BaseScreenBinding extends DataBinderBase {

  protected BaseScreenBinding(final View _root) {
    super(_root);
  }

  public static final int NO_FLAGS = 0;
}

/*
 * Keeps the views of an input form (a label, a text field with its input layout, a toolbar, a
 * button and a frame) in final fields set once by the constructor. getRoot returns the first
 * LinearLayoutCompat given, so callers must pass the outer layout there and not formLayout, which
 * has the same type.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding2 implements androidx.viewbinding.ViewBinding {

  public final LinearLayoutCompat rootLayout;

  public final TextView labelText;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final LinearLayoutCompat formLayout;

  public final MaterialToolbar toolbar;

  public final MaterialButton button;

  public final FrameLayout frameLayout;

  /**
   * Two arguments share the LinearLayoutCompat type, so swapping rootLayout and formLayout still
   * compiles but makes getRoot return the other layout.
   */
  public InputFormBinding2(LinearLayoutCompat rootLayout, TextView labelText,
      TextInputEditText inputField, TextInputLayout inputLayout,
      LinearLayoutCompat formLayout, MaterialToolbar toolbar, MaterialButton button,
      FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.formLayout = formLayout;
    this.toolbar = toolbar;
    this.button = button;
    this.frameLayout = frameLayout;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }
}

/*
 * Holds a navigation bar's views (a root layout, three buttons, an icon, a toolbar and four
 * texts), all handed in by the constructor and kept in final fields. No lookup or inflation
 * happens here, and getRoot returns the layout passed first.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class NavigationBarBinding2 implements androidx.viewbinding.ViewBinding {

  public final LinearLayoutCompat rootLayout;

  public final MaterialButton button1;

  public final MaterialButton button2;

  public final MaterialButton button3;

  public final AppCompatImageView iconView;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public final AppCompatTextView text3;

  public final AppCompatTextView text4;

  /**
   * Stores each argument in the field of the same position without checks. The three buttons and
   * the four texts share their types, so only the order of the arguments decides which view lands
   * in button1 or text1.
   */
  public NavigationBarBinding2(LinearLayoutCompat rootLayout, MaterialButton button1,
      MaterialButton button2, MaterialButton button3, AppCompatImageView iconView,
      MaterialToolbar toolbar, AppCompatTextView text1, AppCompatTextView text2,
      AppCompatTextView text3, AppCompatTextView text4) {
    this.rootLayout = rootLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.iconView = iconView;
    this.toolbar = toolbar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }
}

package ui.binding;

import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import common_ui.tables.custom.TableSwitchView;

/**
 * Holds a settings screen with one main switch and four switch rows.
 */
public final class SwitchSettingsBinding implements l2.a_2 {

  public final LinearLayout rootLayout;

  public final SwitchMaterial switchView;

  public final TableSwitchView option1;

  public final TableSwitchView option2;

  public final TableSwitchView option3;

  public final TableSwitchView option4;

  public final MaterialToolbar toolbar;

  /**
   * option1 to option4 take their meaning only from their position in this argument list, so
   * reordering arguments swaps rows silently.
   */
  public SwitchSettingsBinding(LinearLayout rootLayout, SwitchMaterial switchView,
      TableSwitchView option1, TableSwitchView option2, TableSwitchView option3,
      TableSwitchView option4, MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.toolbar = toolbar;
  }
}

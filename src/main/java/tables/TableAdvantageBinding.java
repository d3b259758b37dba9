/*
 * Holds the three views of one advantage row, all passed in already found. getRoot hands the
 * LinearLayout to whoever attaches it, such as TableAdvantageViewHolder.
 */
package tables;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for table_advantage: a LinearLayout root with the advantage title and subtitle.
 */
public final class TableAdvantageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView advantageSubTitle;

  public final TextView advantageTitle;

  /**
   * No lookup or null check happens here, so the caller is responsible for passing the matching
   * views.
   */
  public TableAdvantageBinding(final LinearLayout rootView, final TextView advantageSubTitle,
      final TextView advantageTitle) {
    this.rootView = rootView;
    this.advantageSubTitle = advantageSubTitle;
    this.advantageTitle = advantageTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

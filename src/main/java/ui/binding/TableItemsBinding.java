/*
 * Holds a LinearLayoutCompat root with six TableItem rows, an action button, a toolbar and a
 * footer text, all supplied by the caller.
 */
package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.tables.TableItem;

public final class TableItemsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;

    public final MaterialButton actionButton;

    public final TableItem firstItem;

    public final TableItem secondItem;

    public final TableItem thirdItem;

    public final TableItem fourthItem;

    public final TableItem fifthItem;

    public final TableItem sixthItem;

    public final MaterialToolbar toolbar;

    public final TextView footerText;

    /**
     * Six TableItem parameters follow each other, so the compiler cannot catch a reordering;
     * firstItem to sixthItem take them in call order. Arguments are stored without checks.
     */
    public TableItemsBinding(LinearLayoutCompat rootView,
            MaterialButton actionButton, TableItem firstItem,
            TableItem secondItem, TableItem thirdItem,
            TableItem fourthItem, TableItem fifthItem,
            TableItem sixthItem, MaterialToolbar toolbar,
            TextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}

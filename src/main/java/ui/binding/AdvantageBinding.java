/*
 * Holds direct references to the views of one screen whose root is a LinearLayout: an
 * AdvantageView, eight TableItem rows, a card with title and subtitle texts, two further texts
 * with an icon, and a toolbar. It does no view lookup of its own; a caller builds it from views
 * already found and then reads the public final fields.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import common_ui.business_components.user_account.AdvantageView;
import common_ui.tables.TableItem;

public final class AdvantageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it with its LinearLayout type, so callers need no
     * cast.
     */
    public final LinearLayout rootView;

    public final AdvantageView advantageView;

    /**
     * firstItem to sixthItem come in constructor order; seventhItem and eighthItem are declared
     * further down, after iconView, yet are still the seventh and eighth TableItem arguments.
     */
    public final TableItem firstItem;

    public final TableItem secondItem;

    public final TableItem thirdItem;

    public final TableItem fourthItem;

    public final TableItem fifthItem;

    public final TableItem sixthItem;

    public final MaterialCardView cardView;

    public final TextView titleText;

    public final RelativeLayout relativeLayout;

    public final TextView subtitleText;

    public final ConstraintLayout constraintLayout;

    public final TextView textOne;

    public final TextView textTwo;

    public final AppCompatImageView iconView;

    public final TableItem seventhItem;

    public final TableItem eighthItem;

    public final MaterialToolbar toolbar;

    /**
     * Stores each argument unchanged, with no null check. There are eight TableItem and four
     * TextView parameters, so two arguments of the same type in swapped order still compile and
     * bind the wrong view.
     */
    public AdvantageBinding(LinearLayout rootView,
            AdvantageView advantageView, TableItem firstItem,
            TableItem secondItem, TableItem thirdItem,
            TableItem fourthItem, TableItem fifthItem,
            TableItem sixthItem, MaterialCardView cardView,
            TextView titleText, RelativeLayout relativeLayout,
            TextView subtitleText, ConstraintLayout constraintLayout,
            TextView textOne, TextView textTwo,
            AppCompatImageView iconView, TableItem seventhItem,
            TableItem eighthItem, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.advantageView = advantageView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.cardView = cardView;
        this.titleText = titleText;
        this.relativeLayout = relativeLayout;
        this.subtitleText = subtitleText;
        this.constraintLayout = constraintLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.iconView = iconView;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.toolbar = toolbar;
    }

  /**
   * Covariant override of ViewBinding.getRoot that returns the same LinearLayout held in rootView.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Gives typed access to the views of the fragment_my_account layout, rooted at a
 * LinearLayoutCompat. bind looks up twenty-three child views through the required helper, which
 * throws on the first id not found. It passes them straight into the constructor, which only
 * stores them, and getRoot returns the root view bind was given.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import common_ui.business_components.common.avatar.Avatar;
import common_ui.default_card.CardHeaderView;
import common_ui.tables.TableFeature;
import common_ui.tables.TableProperty;
import common_ui.tables.custom.TablePassDuo;

import fr.metabolik.memberapp.R;

public final class ClubProfileBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final Avatar avatar;

  public final AppCompatImageButton btnSetting;

  public final MaterialCardView cardAddMember;

  public final MaterialCardView cardClub;

  public final CardHeaderView cardHeader;

  public final MaterialCardView cardTracking;

  public final MaterialCardView discoverFormulas;

  public final MaterialCardView duoCard;

  public final AppCompatImageView iconVerify;

  public final MaterialCardView memberCardPlan;

  public final MaterialCardView memberMyBooking;

  public final TableProperty myActivities;

  public final TableProperty myGoals;

  public final TableFeature myPlan;

  public final TextView name;

  public final MaterialCardView passDuo;

  public final TablePassDuo passDuoTable;

  public final NestedScrollView scrollView;

  public final TableFeature tableClubs;

  public final TableFeature tableMyBooking;

  public final AppCompatTextView trackingReturnTime;

  public final TableFeature trackingTable;

  public final TextView userSesameName;

  /**
   * The first parameter is stored as rootView, and the rest map one to one onto the fields in the
   * same order. Many neighbours share a type, for example the run of MaterialCardView parameters,
   * so a caller other than bind must keep that order; a swap would compile and point fields at the
   * wrong views.
   */
  public ClubProfileBinding(LinearLayoutCompat rootLayout, Avatar avatar,
      AppCompatImageButton btnSetting, MaterialCardView cardAddMember,
      MaterialCardView cardClub, CardHeaderView cardHeader,
      MaterialCardView cardTracking, MaterialCardView discoverFormulas,
      MaterialCardView duoCard, AppCompatImageView iconVerify,
      MaterialCardView memberCardPlan, MaterialCardView memberMyBooking,
      TableProperty myActivities, TableProperty myGoals,
      TableFeature myPlan, TextView name,
      MaterialCardView passDuo, TablePassDuo passDuoTable,
      NestedScrollView scrollView, TableFeature tableClubs,
      TableFeature tableMyBooking, AppCompatTextView trackingReturnTime,
      TableFeature trackingTable, TextView userSesameName) {
    this.rootView = rootLayout;
    this.avatar = avatar;
    this.btnSetting = btnSetting;
    this.cardAddMember = cardAddMember;
    this.cardClub = cardClub;
    this.cardHeader = cardHeader;
    this.cardTracking = cardTracking;
    this.discoverFormulas = discoverFormulas;
    this.duoCard = duoCard;
    this.iconVerify = iconVerify;
    this.memberCardPlan = memberCardPlan;
    this.memberMyBooking = memberMyBooking;
    this.myActivities = myActivities;
    this.myGoals = myGoals;
    this.myPlan = myPlan;
    this.name = name;
    this.passDuo = passDuo;
    this.passDuoTable = passDuoTable;
    this.scrollView = scrollView;
    this.tableClubs = tableClubs;
    this.tableMyBooking = tableMyBooking;
    this.trackingReturnTime = trackingReturnTime;
    this.trackingTable = trackingTable;
    this.userSesameName = userSesameName;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Binds the views of fragment_my_account, looked up by the ids named after the fields.
   */
  public static ClubProfileBinding bind(View rootView) {
    // Java evaluates arguments left to right, so the lookups run in this order and the first
    // absent id throws before any later id is checked. For example, a missing card_club, the
    // fourth lookup, is reported even if user_sesame_name is missing too. Each required call takes
    // its type from the matching constructor parameter, so reordering these lines changes which
    // view lands in which field.
    return new ClubProfileBinding((LinearLayoutCompat) rootView,
        required(rootView, R.id.avatar),
        required(rootView, R.id.btn_setting),
        required(rootView, R.id.card_add_member),
        required(rootView, R.id.card_club),
        required(rootView, R.id.card_header),
        required(rootView, R.id.card_tracking),
        required(rootView, R.id.discover_formulas),
        required(rootView, R.id.duo_card),
        required(rootView, R.id.icon_verify),
        required(rootView, R.id.member_card_plan),
        required(rootView, R.id.member_my_booking),
        required(rootView, R.id.my_activities),
        required(rootView, R.id.my_goals),
        required(rootView, R.id.my_plan),
        required(rootView, R.id.name),
        required(rootView, R.id.pass_duo),
        required(rootView, R.id.pass_duo_table),
        required(rootView, R.id.scroll_view),
        required(rootView, R.id.table_clubs),
        required(rootView, R.id.table_my_booking),
        required(rootView, R.id.tracking_return_time),
        required(rootView, R.id.tracking_table),
        required(rootView, R.id.user_sesame_name));
  }

  /**
   * T is inferred from where the result is used, so the conversion from View is checked only at
   * the call site in bind: a view of another class fails there with ClassCastException, not inside
   * this method. A null lookup becomes a NullPointerException carrying the id's full resource
   * name.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}

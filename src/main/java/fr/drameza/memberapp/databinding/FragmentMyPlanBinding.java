/*
 * Binds the plan layout, the largest in this group. It holds a toolbar, a plan header, a
 * suspension status block with icon, title and subtitle, a plan card with title and date, an
 * advantage view and eight table items. inflate creates the tree from the layout resource and
 * hands its root to bind, which checks all eighteen child ids in a fixed order and stops at the
 * first missing one. Every view is required, so the layout must define each id, and the finished
 * object only stores references.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.appbar.MaterialToolbar;
import common_ui.business_components.user_account.AdvantageView;
import common_ui.tables.TableItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_my_plan.
 */
public final class FragmentMyPlanBinding implements ViewBinding {
    /**
     * The LinearLayout that bind received, held privately and returned by getRoot.
     */
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final LinearLayout planHeader;
    /**
     * The suspension status block and its three parts are separate fields found by separate ids,
     * so callers can set the icon and texts without searching inside the block.
     */
    public final LinearLayout suspensionHeaderStatus;
    public final AppCompatImageView suspensionStatusIcon;
    public final TextView suspensionHeaderStatusTitle;
    public final TextView suspensionHeaderStatusSubTitle;
    public final LinearLayout planCard;
    public final TextView planTitle;
    public final TextView planDate;
    public final AdvantageView advantageView;
    /**
     * Eight TableItem rows follow, each bound by its own id; bind checks them in declaration
     * order.
     */
    public final TableItem myVirtualBadge;
    public final TableItem myBills;
    public final TableItem itemMyContract;
    public final TableItem tableSuspend;
    public final TableItem tableSuspendPending;
    public final TableItem manageMyDuo;
    public final TableItem holidayBreak;
    public final TableItem itemChangeMemberNumber;

    /**
     * Private: instances come only from bind, which makes sure every argument is non-null.
     */
    private FragmentMyPlanBinding(LinearLayout rootView, MaterialToolbar toolbar, LinearLayout planHeader, LinearLayout suspensionHeaderStatus, AppCompatImageView suspensionStatusIcon, TextView suspensionHeaderStatusTitle, TextView suspensionHeaderStatusSubTitle, LinearLayout planCard, TextView planTitle, TextView planDate, AdvantageView advantageView, TableItem myVirtualBadge, TableItem myBills, TableItem itemMyContract, TableItem tableSuspend, TableItem tableSuspendPending, TableItem manageMyDuo, TableItem holidayBreak, TableItem itemChangeMemberNumber) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.planHeader = planHeader;
        this.suspensionHeaderStatus = suspensionHeaderStatus;
        this.suspensionStatusIcon = suspensionStatusIcon;
        this.suspensionHeaderStatusTitle = suspensionHeaderStatusTitle;
        this.suspensionHeaderStatusSubTitle = suspensionHeaderStatusSubTitle;
        this.planCard = planCard;
        this.planTitle = planTitle;
        this.planDate = planDate;
        this.advantageView = advantageView;
        this.myVirtualBadge = myVirtualBadge;
        this.myBills = myBills;
        this.itemMyContract = itemMyContract;
        this.tableSuspend = tableSuspend;
        this.tableSuspendPending = tableSuspendPending;
        this.manageMyDuo = manageMyDuo;
        this.holidayBreak = holidayBreak;
        this.itemChangeMemberNumber = itemChangeMemberNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies the root's layout parameters; adding the root to it happens below,
     * and only on request.
     */
    public static FragmentMyPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parentless overload: inflates detached, with no parent to derive layout parameters from.
     */
    public static FragmentMyPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run top to bottom in the order the fields are declared. Each check throws at once,
     * so a layout missing several ids reports only the first; for example, a layout lacking both
     * plan_date and holiday_break names plan_date.
     */
    public static FragmentMyPlanBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missing(rootView, R.id.toolbar);
        LinearLayout planHeader = ViewBindings.findChildViewById(rootView, R.id.plan_header);
        if (planHeader == null) throw missing(rootView, R.id.plan_header);
        // The suspension block and its children are all required, so a layout variant without the
        // suspension header cannot be bound.
        LinearLayout suspensionHeaderStatus = ViewBindings.findChildViewById(rootView, R.id.suspension_header_status);
        if (suspensionHeaderStatus == null) throw missing(rootView, R.id.suspension_header_status);
        AppCompatImageView suspensionStatusIcon = ViewBindings.findChildViewById(rootView, R.id.suspension_status_icon);
        if (suspensionStatusIcon == null) throw missing(rootView, R.id.suspension_status_icon);
        TextView suspensionHeaderStatusTitle = ViewBindings.findChildViewById(rootView, R.id.suspension_header_status_title);
        if (suspensionHeaderStatusTitle == null) throw missing(rootView, R.id.suspension_header_status_title);
        TextView suspensionHeaderStatusSubTitle = ViewBindings.findChildViewById(rootView, R.id.suspension_header_status_sub_title);
        if (suspensionHeaderStatusSubTitle == null) throw missing(rootView, R.id.suspension_header_status_sub_title);
        LinearLayout planCard = ViewBindings.findChildViewById(rootView, R.id.plan_card);
        if (planCard == null) throw missing(rootView, R.id.plan_card);
        TextView planTitle = ViewBindings.findChildViewById(rootView, R.id.plan_title);
        if (planTitle == null) throw missing(rootView, R.id.plan_title);
        TextView planDate = ViewBindings.findChildViewById(rootView, R.id.plan_date);
        if (planDate == null) throw missing(rootView, R.id.plan_date);
        // The result of findChildViewById is assigned to AdvantageView, so a view of another class
        // under this id fails with ClassCastException.
        AdvantageView advantageView = ViewBindings.findChildViewById(rootView, R.id.advantage_view);
        if (advantageView == null) throw missing(rootView, R.id.advantage_view);
        TableItem myVirtualBadge = ViewBindings.findChildViewById(rootView, R.id.my_virtual_badge);
        if (myVirtualBadge == null) throw missing(rootView, R.id.my_virtual_badge);
        TableItem myBills = ViewBindings.findChildViewById(rootView, R.id.my_bills);
        if (myBills == null) throw missing(rootView, R.id.my_bills);
        TableItem itemMyContract = ViewBindings.findChildViewById(rootView, R.id.item_my_contract);
        if (itemMyContract == null) throw missing(rootView, R.id.item_my_contract);
        // tableSuspend and tableSuspendPending are two distinct rows with their own ids, and the
        // layout must contain both.
        TableItem tableSuspend = ViewBindings.findChildViewById(rootView, R.id.table_suspend);
        if (tableSuspend == null) throw missing(rootView, R.id.table_suspend);
        TableItem tableSuspendPending = ViewBindings.findChildViewById(rootView, R.id.table_suspend_pending);
        if (tableSuspendPending == null) throw missing(rootView, R.id.table_suspend_pending);
        TableItem manageMyDuo = ViewBindings.findChildViewById(rootView, R.id.manage_my_duo);
        if (manageMyDuo == null) throw missing(rootView, R.id.manage_my_duo);
        TableItem holidayBreak = ViewBindings.findChildViewById(rootView, R.id.holiday_break);
        if (holidayBreak == null) throw missing(rootView, R.id.holiday_break);
        TableItem itemChangeMemberNumber = ViewBindings.findChildViewById(rootView, R.id.item_change_member_number);
        if (itemChangeMemberNumber == null) throw missing(rootView, R.id.item_change_member_number);
        // All eighteen lookups have succeeded here; the root cast requires a LinearLayout top
        // element.
        return new FragmentMyPlanBinding((LinearLayout) rootView, toolbar, planHeader, suspensionHeaderStatus, suspensionStatusIcon, suspensionHeaderStatusTitle, suspensionHeaderStatusSubTitle, planCard, planTitle, planDate, advantageView, myVirtualBadge, myBills, itemMyContract, tableSuspend, tableSuspendPending, manageMyDuo, holidayBreak, itemChangeMemberNumber);
    }

    /**
     * Builds the exception for the caller to throw, so each check stays on one line;
     * getResourceName turns the integer id into its full resource name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

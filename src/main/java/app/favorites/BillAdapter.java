/*
 * Shows Bill items in a RecyclerView, each row with a title, a date and a selection checkbox.
 * onCreateViewHolder inflates the bill row and checks that its three required children exist.
 * onBindViewHolder reads the bill at the position. It sets checkbox visibility from
 * selectionEnabled and the checked state from whether selectedBills holds the row's position.
 * Checkbox changes and row clicks go to listeners built with this adapter.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.datepicker.DateClickListener;
import app.feed.ToggleListener;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;

import models.domain.user.Bill;


import ui.binding.GoalsBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Adapter listing bills, with optional selection checkboxes.
 */
public final class BillAdapter extends RecyclerView.Adapter<BillViewHolder> {

    // ---- Dependencies
    public final ArrayList bills;
    public final Function2<Integer, Boolean, Unit> tracker;
    public final Function1<Integer, Unit> preferences;

    // ---- State
    public final HashMap selectedBills;
    /**
     * Controls checkbox visibility for every bound row; rows already on screen keep their old
     * visibility until they are bound again.
     */
    public boolean selectionEnabled;


    public BillAdapter(ArrayList bills, Function2<Integer, Boolean, Unit> tracker, Function1<Integer, Unit> preferences) {
        super();
        this.bills = bills;
        this.tracker = tracker;
        this.preferences = preferences;
        // Starts empty; binding treats the map's values, not its keys, as the selected row
        // positions.
        this.selectedBills = new HashMap();

    }

    @Override
    public int getItemCount() {
        ArrayList list = this.bills;
        // A null list counts as empty instead of throwing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int i) {
        Bill bill = null;
        ArrayList list = this.bills;

        if (list != null) {
            bill = (Bill) list.get(i);
        }
        // With a null list nothing is bound, but the row click listener below is still attached.
        if (bill != null) {
            GoalsBinding binding = (GoalsBinding) holder.binding;
            ((TextView) binding.tvTitle).setText(bill.getTitle());
            ((TextView) binding.recyclerGoals).setText(bill.getFactureDate());
            // Here the binding's tvDescription field holds the row's checkbox.
            AppCompatCheckBox checkBox = (AppCompatCheckBox) binding.tvDescription;
            Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");
            BillAdapter billAdapter = holder.adapter;
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden checkbox takes no space.
            checkBox.setVisibility(billAdapter.selectionEnabled ? 0 : 8);
            // Uses the holder's current adapter position, which can differ from i once items have
            // moved.
            checkBox.setChecked(billAdapter.selectedBills.values().contains(holder.getAdapterPosition()));
            checkBox.setOnCheckedChangeListener(new ToggleListener(1, billAdapter, holder));
        }
        holder.itemView.setOnClickListener(new DateClickListener(this, i, 3));
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_item_bill, recyclerView, false);
        int missingId = R.id.checkBox;
        // missingId is updated before each lookup, so the exception names the first absent child,
        // checked in the order checkBox, subTitle, title.
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBox );
        if (checkBox != null) {
            missingId = R.id.subTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subTitle);
            if (textView != null) {
                missingId = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView2 != null) {
                    return new BillViewHolder(this, new GoalsBinding((View) ((LinearLayoutCompat) inflate), (View) textView, (View) checkBox, (Object) textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}

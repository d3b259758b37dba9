/*
 * Shows a list of string labels as BottomSheetItem rows, one per position, and marks each row as
 * deactivated, selected or plain. onCreateViewHolder inflates a filter_bottom_sheet_item into a
 * FilterItemHolder. onBindViewHolder casts that holder's root to BottomSheetItem, sets label, icon
 * and text colour from the resulting ItemState, and wires the click handler. Labels, selected
 * index and deactivated positions are fixed at construction, so changing them needs a new adapter.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FilterItemCallback;
import app.datepicker.DateClickListener;
import app.state.ItemState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import common_ui.misc.bottom_sheet_item.BottomSheetItem;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import componentbinding.BottomSheetItemBinding;

public final class FilterBottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions whose rows are shown deactivated and not clickable, matched against the row
     * position with contains.
     */
    public final List deactivatedIndexes;
    public final List items;
    public final Function1 onItemSelected;
    /**
     * Position shown as ACTIVE unless it is also deactivated; a value outside 0..size-1 leaves
     * every row DEFAULT or DEACTIVATED.
     */
    public final int selectedIndex;
    /**
     * Drawable resource put into every row's icon; when null, setImageResource is never called and
     * the icon view keeps its existing drawable.
     */
    public final Integer selectedIconRes;

    public FilterBottomSheetAdapter(ArrayList arrayList, int selectedIndex, List list, Integer selectedIconRes, FilterItemCallback dispatchingLambda) {
        // Only the deactivated list is null-checked here; Intrinsics throws with the given
        // parameter name if it is null.
        Intrinsics.checkNotNullParameter(list, "deactivatedItemIndexList");
        this.items = arrayList;
        this.selectedIndex = selectedIndex;
        this.deactivatedIndexes = list;
        this.selectedIconRes = selectedIconRes;
        this.onItemSelected = dispatchingLambda;
    }

    @Override
    public final int getItemCount() {
        return ((Collection) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must be a FilterItemHolder whose root is a BottomSheetItem; a null root ends
        // in the NullPointerException at the bottom.
        View view = ((FilterItemHolder) holder).itemView;
        if (view != null) {
            BottomSheetItem bottomSheetItem = (BottomSheetItem) view;
            boolean contains = this.deactivatedIndexes.contains(position);
            int selected = 1;
            boolean enabled = !contains;
            String label = (String) this.items.get(position);
            if (this.selectedIndex != position) {
                selected = 0;
            }
            Intrinsics.checkNotNullParameter(label, "label");
            BottomSheetItemBinding bottomSheetItemBinding = bottomSheetItem.binding;
            bottomSheetItemBinding.label.setText(label);
            // Deactivation wins over selection: a position that is both selected and deactivated
            // gets DEACTIVATED, the selected one gets ACTIVE, and any other gets DEFAULT.
            ItemState itemState = !enabled ? ItemState.DEACTIVATED : selected != 0 ? ItemState.ACTIVE : ItemState.DEFAULT;
            Number iconRes = this.selectedIconRes;
            AppCompatImageView appCompatImageView = bottomSheetItemBinding.icon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "bottomSheetItemIcon");
            // 0 is View.VISIBLE and 8 is View.GONE, so the state alone decides whether the icon
            // takes up space.
            appCompatImageView.setVisibility(itemState.iconVisible ? 0 : 8);
            if (iconRes != null) {
                appCompatImageView.setImageResource(iconRes.intValue());
            }
            bottomSheetItemBinding.label.setTextColor(ContextCompat.getColor(bottomSheetItem.getContext(), itemState.colorRes));
            if (enabled) {
                // Enabled rows get a fresh listener holding this adapter and the position,
                // replacing whatever a recycled view carried.
                bottomSheetItem.setOnClickListener(new DateClickListener(this, position, 6));
                return;
            }
            // Clearing the listener does not reset clickability, and an earlier setOnClickListener
            // made the view clickable, so setClickable(false) is also needed for a reused row.
            bottomSheetItem.setOnClickListener(null);
            bottomSheetItem.setClickable(false);
            return;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so layout params are resolved.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.filter_bottom_sheet_item, recyclerView, false);
        return new FilterItemHolder(view);
    }
}

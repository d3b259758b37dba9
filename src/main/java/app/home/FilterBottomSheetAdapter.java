package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchingLambda;
import app.callbacks.ItemClickLambda;
import app.state.ItemState;

import c2.d1_2;
import c2.f0_2;

import common_ui.misc.bottom_sheet_item.BottomSheetItem;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.binding.BottomSheetItemBinding;

/**
 * Lists filter labels by index. A row is deactivated when its index is in deactivatedIndexes,
 * otherwise active when it equals selectedIndex.
 */
public final class FilterBottomSheetAdapter extends f0_2 {
    public final List deactivatedIndexes;
    public final List items;
    public final hi.b_2 onItemSelected;
    public final int selectedIndex;
    public final Integer selectedIconRes;

    public FilterBottomSheetAdapter(ArrayList arrayList, int selectedIndex, List list, Integer selectedIconRes, DispatchingLambda dispatchingLambda) {
        tb.h_2.j(list, "deactivatedItemIndexList");
        this.items = arrayList;
        this.selectedIndex = selectedIndex;
        this.deactivatedIndexes = list;
        this.selectedIconRes = selectedIconRes;
        this.onItemSelected = dispatchingLambda;
    }

    @Override
    public final int a() {
        // Row count follows items. Rows read their label by position, so every entry must be a
        // String.
        return ((Collection) this.items).size();
    }

    @Override
    public final void g(d1_2 holder, int position) {
        View view = ((FilterItemHolder) holder).a;
        if (view != null) {
            BottomSheetItem bottomSheetItem = (BottomSheetItem) view;
            boolean contains = this.deactivatedIndexes.contains(position);
            int selected = 1;
            boolean enabled = !contains;
            String label = (String) this.items.get(position);
            if (this.selectedIndex != position) {
                selected = 0;
            }
            tb.h_2.j(label, "label");
            BottomSheetItemBinding bottomSheetItemBinding = bottomSheetItem.binding;
            bottomSheetItemBinding.label.setText(label);
            // Deactivated takes priority over selected: a deactivated row at selectedIndex still
            // shows DEACTIVATED.
            ItemState itemState = !enabled ? ItemState.DEACTIVATED : selected != 0 ? ItemState.ACTIVE : ItemState.DEFAULT;
            Number iconRes = this.selectedIconRes;
            AppCompatImageView appCompatImageView = bottomSheetItemBinding.icon;
            tb.h_2.i(appCompatImageView, "bottomSheetItemIcon");
            appCompatImageView.setVisibility(itemState.iconVisible ? 0 : 8);
            // With no icon resource the image is left as is. Visibility still follows the state.
            if (iconRes != null) {
                appCompatImageView.setImageResource(iconRes.intValue());
            }
            bottomSheetItemBinding.label.setTextColor(e0.h_2.getColor(bottomSheetItem.getContext(), itemState.colorRes));
            // Only enabled rows get a click listener, and it reports this row's position.
            if (enabled) {
                bottomSheetItem.setOnClickListener(new ItemClickLambda(this, position, 6));
                return;
            }
            return;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final d1_2 h(RecyclerView recyclerView, int viewType) {
        View view = q7.a_2.j(recyclerView, "parent", R.layout.filter_bottom_sheet_item, recyclerView, false);
        tb.h_2.g(view);
        return new FilterItemHolder(view);
    }
}

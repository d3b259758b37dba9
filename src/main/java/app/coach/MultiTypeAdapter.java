/*
 * RecyclerView adapter that serves three unrelated lists, chosen by the constructor that is
 * called. Each constructor fixes viewType: 0 for coach cards with an OnCoachActionListener, 1 for
 * bottom-sheet actions with a TaskDispatcher, 2 for category toggle switches backed by a HashSet.
 * onCreateViewHolder and onBindViewHolder switch on the same field. The holder each one builds
 * must therefore be the type the other casts to. The listener field is an Object that each branch
 * casts to the type its constructor stored.
 */
package app.coach;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.GoalsBinding;
import ui.binding.LoadingViewBinding;

import app.account.editphone.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import callbacks.TaskDispatcher;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import listeners.AdvantageToggleListener;

import models.domain.booking.Category;

import app.screens.ItemSheet;
import app.screens.TitleViewHolder;

import app.booking.sessionfilter.CoachViewHolder;

import androidx.viewbinding.ViewBindings;

import extensions.Extensions;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Element type depends on the mode: BaseBindingFragment (a CoachItemUiModel or another entry
     * such as the all-coaches one) for 0, ItemSheet for 1, and Category for 2.
     */
    public final List items;

    /**
     * Fixed for the adapter's whole life, because getItemViewType is not overridden here. The
     * per-item view-type argument passed to onCreateViewHolder is never consulted.
     */
    public final int viewType;
    public final Object listener;
    /**
     * The categories switched on (view type 2, the same set as listener); ClickListener 7 adds
     * and removes them. Null for the other view types.
     */
    public final HashSet selectedItems;

    /**
     * Builds the bottom-sheet action mode (viewType 1), which has no selection set.
     */
    public MultiTypeAdapter(ArrayList arrayList, TaskDispatcher taskDispatcher) {
        this.viewType = 1;
        this.items = arrayList;
        this.listener = taskDispatcher;
        this.selectedItems = null;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the mode does not affect the count.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                // The row is inflated without attaching it to the parent. The placeholder holder
                // only keeps the root view, so its child views are looked up again on every bind.
                View inflated = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.coach_list_item, recyclerView, false);
                Intrinsics.checkNotNull(inflated);
                return new PlaceholderViewHolder(inflated);
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                // The inflated root serves as both views of the binding. A null inflate result
                // throws instead of building a holder.
                View inflate = from.inflate(R.layout.item_bottom_sheet_action, (ViewGroup) recyclerView, false);
                if (inflate != null) {
                    return new TitleViewHolder(this, new LoadingViewBinding(2, (AppCompatTextView) inflate, (AppCompatTextView) inflate));
                }
                throw new NullPointerException("rootView");
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Switch rows get a CoachViewHolder that keeps a reference back to this adapter.
                // Binding later reads this adapter's listener set through that reference.
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_toggle_switch, (ViewGroup) recyclerView, false);
                return new CoachViewHolder(this, LoadingViewBinding.bind(inflate2));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder sessionViewHolder, final int i) {
        String str;
        switch (this.viewType) {
            case 0:
                View itemView = ((PlaceholderViewHolder) sessionViewHolder).itemView;
                // Child views are resolved by id on each bind, and a missing view throws with the
                // name of that resource.
                View coachItem = ViewBindings.findChildViewById(itemView, R.id.coach_item);
                if (coachItem == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.coach_item)));
                }
                // missingId always holds the id most recently looked up, so falling through to the
                // final throw reports the first view that was absent. For example, a missing
                // picture view leaves missingId at coach_list_item_picture.
                int missingId = R.id.coach_list_item_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(coachItem, R.id.coach_list_item_name);
                if (textView != null) {
                    missingId = R.id.coach_list_item_picture;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(coachItem, R.id.coach_list_item_picture);
                    if (appCompatImageView != null) {
                        missingId = R.id.coach_picture_container;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(coachItem, R.id.coach_picture_container);
                        if (materialCardView != null) {
                            LinearLayout linearLayout = (LinearLayout) coachItem;
                            GoalsBinding goalsBinding = new GoalsBinding(linearLayout, textView, appCompatImageView, materialCardView);
                            FrameLayout frameLayout = (FrameLayout) itemView;
                            // Every item in mode 0 must be a BaseBindingFragment, or this cast
                            // throws.
                            BaseBindingFragment item = (BaseBindingFragment) this.items.get(i);
                            CoachCardClickListener clickListener;
                            // A real coach gets its picture loaded from the URL, and its card
                            // click goes to an AdvantageToggleListener that carries this adapter
                            // and the item.
                            if (item instanceof CoachItemUiModel) {
                                CoachItemUiModel coachItemUiModel = (CoachItemUiModel) item;
                                Extensions.loadImage(appCompatImageView, coachItemUiModel.pictureUrl, null);
                                materialCardView.setOnClickListener(new AdvantageToggleListener(1, this, item));
                                clickListener = new CoachCardClickListener(goalsBinding, 0);
                                str = coachItemUiModel.name;
                            } else {
                                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                                layoutParams.setMargins(0, 0, 0, 0);
                                itemView.setLayoutParams(layoutParams);
                                appCompatImageView.setImageResource(R.drawable.image_avatar_placeholder);
                                str = linearLayout.getContext().getString(R.string.all_coachs);
                                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                materialCardView.setOnClickListener(clicked -> ((OnCoachActionListener) this.listener).onAddCoachClicked());
                                clickListener = new CoachCardClickListener(goalsBinding, 1);
                            }
                            // In both branches the whole row forwards its click to the card, so
                            // tapping anywhere on the row acts like tapping the picture.
                            itemView.setOnClickListener(clickListener);
                            textView.setText(str);
                            return;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(coachItem.getResources().getResourceName(missingId)));
            case 1:
                TitleViewHolder titleViewHolder = (TitleViewHolder) sessionViewHolder;
                // The item title always becomes the row text, and a drawable is set only when
                // itemSheet.drawable is non-null.
                ItemSheet itemSheet = (ItemSheet) this.items.get(i);
                Intrinsics.checkNotNullParameter(itemSheet, "item");
                ((AppCompatTextView) titleViewHolder.binding.root).setText(itemSheet.title);
                Number drawableRes = itemSheet.drawable;
                // When a drawable is set, it goes on the left (start) side with its intrinsic
                // bounds; the other three sides get 0.
                if (drawableRes != null) {
                    ((AppCompatTextView) titleViewHolder.binding.root).setCompoundDrawablesWithIntrinsicBounds(drawableRes.intValue(), 0, 0, 0);
                }
                ((AppCompatTextView) titleViewHolder.binding.root).setOnClickListener(new AdvantageToggleListener(5, titleViewHolder.host, itemSheet));
                return;
            default:
                CoachViewHolder coachViewHolder = (CoachViewHolder) sessionViewHolder;
                // The switch shows the category name. It is checked when the adapter's listener
                // set contains the item at the holder's current position. In mode 2 that set is
                // the same object as selectedItems, so the checked state stays in step with what
                // ClickListener 7 adds and removes.
                String name = ((Category) this.items.get(i)).getName();
                ((SwitchMaterial) coachViewHolder.binding.root).setText(name);
                ((SwitchMaterial) coachViewHolder.binding.root).setChecked(((HashSet) coachViewHolder.adapter.listener).contains(coachViewHolder.adapter.items.get(coachViewHolder.getPosition())));
                sessionViewHolder.itemView.setOnClickListener(new ClickListener(sessionViewHolder, 7));
                return;
        }
    }

    /**
     * Builds the coach-card mode (viewType 0), where the listener receives add-coach taps.
     */
    public MultiTypeAdapter(ArrayList arrayList, OnCoachActionListener onCoachActionListener) {
        this.viewType = 0;
        this.items = arrayList;
        this.listener = onCoachActionListener;
        this.selectedItems = null;
    }

    /**
     * Builds the category-switch mode (viewType 2) and rejects a null set. The same set is stored
     * in both fields, and the list starts empty, so getItemCount returns 0 until items are added.
     */
    public MultiTypeAdapter(HashSet hashSet) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(hashSet, "categorySelected");
        this.listener = hashSet;
        this.selectedItems = hashSet;
        this.items = new ArrayList();
    }
}

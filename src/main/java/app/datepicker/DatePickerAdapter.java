/*
 * Drives three different lists, chosen by the mode set at construction: 0 renders date-picker
 * cells from DatePickerModel items, 1 renders document filenames, and any other mode renders
 * suspension reasons as menu rows. Inflation, item count and binding all branch on that same mode,
 * so the row type never varies within one adapter. Click listeners are created afresh at each bind
 * and hold the adapter and the bound position.
 */
package app.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import membership.adapters.TagViewHolder;

import ui.binding.FullNameBinding;

import androidx.viewbinding.ViewBindings;

import common_ui.business_components.common.date_picker.CellDatePickerComponent;

import callbacks.CallbackDispatcher;

import app.favorites.ImageEditViewHolder;
import app.favorites.MenuItemViewHolder;

import fr.metabolik.memberapp.R;

import java.util.List;

import listeners.AdvantageToggleListener;

import models.domain.user.Document;
import models.domain.user.SuspensionReason;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DatePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Selects the layout and binding branch; the view type passed in by RecyclerView is ignored.
     */
    public final int mode;
    public final Function1 listener;
    /**
     * The dispatcher constructor leaves this null; in mode 0 it must be set before the list is
     * laid out, since counting and binding throw UninitializedPropertyAccessException named dates
     * while it is null.
     */
    public List items;

    public DatePickerAdapter(List items, Function1 listener, int mode) {
        this.mode = mode;
        // Only mode 2 rejects a null list here; mode 1 treats null as an empty list.
        if (mode == 2) {
            Intrinsics.checkNotNullParameter(items, "data");
        }
        this.items = items;
        this.listener = listener;
    }

    public DatePickerAdapter(CallbackDispatcher callbackDispatcher) {
        this.mode = 0;
        this.listener = callbackDispatcher;
    }

    /** Redraws every cell, e.g. after the selected date changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Mode 0 throws on a null list, mode 1 returns 0, and other modes dereference the list
        // directly.
        switch (mode) {
            case 0:
                Object obj = this.items;
                if (obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dates");
                    throw null;
                }
                return ((List) obj).size();
            case 1:
                List documents = this.items;
                return documents != null ? documents.size() : 0;
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int mode = this.mode;
        String str = null;
        switch (mode) {
            case 0: {
                List dates = this.items;
                if (dates == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dates");
                    throw null;
                }
                DatePickerModel model = (DatePickerModel) dates.get(i);
                boolean isDateBooked = model.isDateBooked;
                String nameDate = model.nameDate;
                // Day part of a "dd/MM/yyyy"-style date string
                String cellDate = (String) StringsKt.split(model.date, new String[]{"/"}, false, 0).get(2);
                DateStatus dateStatus;
                // A disabled day is PAST or PAST_ACTIVE by selection alone, whatever isCurrentDate
                // says; an enabled day splits on today and selection. For example, enabled, today
                // and selected gives NOW_ACTIVE, while enabled, not today and unselected gives
                // FUTURE.
                if (!model.isEnabled && !model.isSelect) {
                    dateStatus = DateStatus.PAST;
                } else if (!model.isEnabled && model.isSelect) {
                    dateStatus = DateStatus.PAST_ACTIVE;
                } else if (model.isEnabled && model.isCurrentDate && !model.isSelect) {
                    dateStatus = DateStatus.NOW;
                } else if (model.isEnabled && model.isCurrentDate && model.isSelect) {
                    dateStatus = DateStatus.NOW_ACTIVE;
                } else if (model.isEnabled && !model.isCurrentDate && !model.isSelect) {
                    dateStatus = DateStatus.FUTURE;
                } else if (model.isEnabled && !model.isCurrentDate && model.isSelect) {
                    dateStatus = DateStatus.FUTURE_ACTIVE;
                } else {
                    dateStatus = null;
                }
                View view = holder.itemView;
                CellDatePickerComponent cellDatePickerComponent = (CellDatePickerComponent) ViewBindings.findChildViewById(view, R.id.cell_date_picker);
                // A layout without the cell view fails here, naming the missing resource, instead
                // of failing later on a null reference.
                if (cellDatePickerComponent == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_date_picker)));
                }
                // The item root must be a LinearLayoutCompat
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                // Falls back to the plain past style so applyStyle never receives null.
                if (dateStatus == null) {
                    dateStatus = DateStatus.PAST;
                }
                Intrinsics.checkNotNullParameter(nameDate, "cellTitle");
                Intrinsics.checkNotNullParameter(cellDate, "cellDate");
                cellDatePickerComponent.applyStyle(dateStatus);
                // The booked dot is given the same status as the cell style.
                cellDatePickerComponent.updateDotLayout(isDateBooked, dateStatus);
                FullNameBinding experienceCardBinding = cellDatePickerComponent.getBinding();
                ((AppCompatTextView) experienceCardBinding.labelView).setText(nameDate);
                ((AppCompatTextView) experienceCardBinding.secondaryView).setText(cellDate);
                // The listener captures the bound position i, so it is replaced on every bind to
                // stay in step with recycled views.
                view.setOnClickListener(new DateClickListener(this, i, 0));
                return;
            }
            case 1: {
                ImageEditViewHolder imageEditViewHolder = (ImageEditViewHolder) holder;
                List documents = this.items;
                Document document;
                if (documents != null) {
                    document = (Document) documents.get(i);
                } else {
                    document = null;
                }
                // The holder's edit field may be absent, so the text and the click listener are
                // each set only when it exists.
                EditText btnDelete = imageEditViewHolder.imageEdit;
                if (btnDelete != null) {
                    // With no list, or a document whose filename is null, String.valueOf shows the
                    // text "null".
                    btnDelete.setText(String.valueOf(document != null ? document.getOriginalFilename() : null));
                }
                if (btnDelete != null) {
                    btnDelete.setOnClickListener(new DateClickListener(this, i, 2));
                }
                return;
            }
            default: {
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                SuspensionReason suspensionReason = (SuspensionReason) this.items.get(i);
                TextView textView = menuItemViewHolder.menuText;
                if (textView != null) {
                    // A null reason leaves the label text null, but the row still gets a click
                    // listener carrying that null reason.
                    if (suspensionReason != null) {
                        str = suspensionReason.getLabel();
                    }
                    textView.setText(str);
                }
                View.OnClickListener onClickListener = new AdvantageToggleListener(6, this, suspensionReason);
                menuItemViewHolder.itemView.setOnClickListener(onClickListener);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (mode) {
            case 0:
                // Inflated without attaching to the parent, since RecyclerView attaches item views
                // itself.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_date_picker, recyclerView, false);
                Intrinsics.checkNotNull(inflate);
                return new TagViewHolder(inflate, 0);
            case 1:
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_add_more_image_item, recyclerView, false);
                Intrinsics.checkNotNull(inflate2);
                return new ImageEditViewHolder(inflate2);
            default:
                View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_bottom_menu_item, recyclerView, false);
                Intrinsics.checkNotNull(inflate3);
                return new MenuItemViewHolder(inflate3);
        }
    }
}

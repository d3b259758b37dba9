/*
 * Shows a list of toggle buttons and tracks the selected items by id. Mode 0 binds Goal items into
 * item_goals rows; any other mode binds PreferencesQuestion items into item_preferences rows. Each
 * bind sets a button's text and checked state from selectedIds and attaches a ChoiceCheckListener,
 * which edits selectedIds and reports the whole set through onSelectionChanged. The set passed in
 * is stored as is, so the caller's set sees every toggle.
 */
package app.onboarding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import kotlin.jvm.functions.Function1;

import java.util.HashSet;
import java.util.List;

import models.domain.user.Goal;
import models.domain.user.PreferencesQuestion;


public final class ChoicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;

    /**
     * Holds Goal objects in mode 0 and PreferencesQuestion objects otherwise. The list is raw, so
     * a wrong element type shows up only as a ClassCastException at bind time.
     */
    public List items;
    public final Function1 onSelectionChanged;
    public HashSet selectedIds;

    public ChoicesAdapter(List items, HashSet selectedIds, Function1 function1Lambda, int mode) {
        super();
        this.mode = mode;

        // Both branches store the same three values; only the name in the null-check failure
        // message differs.
        if (mode != 1) {
            Intrinsics.checkNotNullParameter(items, "goals");
            Intrinsics.checkNotNullParameter(selectedIds, "arrItemChoose");
            this.items = items;
            this.selectedIds = selectedIds;
            this.onSelectionChanged = function1Lambda;
            return;
        }

        Intrinsics.checkNotNullParameter(items, "preferences");
        Intrinsics.checkNotNullParameter(selectedIds, "arrItemChoose");
        this.items = items;
        this.selectedIds = selectedIds;
        this.onSelectionChanged = function1Lambda;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = position;
        View view = holder.itemView;

        switch (mode) {
            case 0:
                if (view == null) {
                    throw new NullPointerException("rootView");
                }

                MaterialButton materialButton = (MaterialButton) view;
                materialButton.setText(((Goal) items.get(index)).getTitle());
                // Listeners are cleared before setChecked, so restoring a recycled button's state
                // does not fire the previous row's listener and change selectedIds for the wrong
                // item.
                materialButton.clearOnCheckedChangeListeners();
                materialButton.setChecked(selectedIds.contains(((Goal) items.get(index)).getId()));

                // A new listener is made on every bind so that it captures this row's index. The
                // constructor order is adapter, index, mode.
                ChoiceCheckListener choiceCheckListener = new ChoiceCheckListener(this, index, 0);
                materialButton.addOnCheckedChangeListener(choiceCheckListener);
                return;
            default:
                if (view == null) {
                    throw new NullPointerException("rootView");
                }

                MaterialButton materialButton2 = (MaterialButton) view;
                materialButton2.setText(((PreferencesQuestion) items.get(index)).getTitle());
                materialButton2.clearOnCheckedChangeListeners();
                materialButton2.setChecked(selectedIds.contains(((PreferencesQuestion) items.get(index)).getId()));

                ChoiceCheckListener choiceCheckListener2 = new ChoiceCheckListener(this, index, 1);
                materialButton2.addOnCheckedChangeListener(choiceCheckListener2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        ViewGroup parent = recyclerView;

        switch (mode) {
            case 0:
                // Rows are inflated with attachToRoot false because RecyclerView attaches them
                // itself. The root must be a MaterialButton, since onBindViewHolder casts it.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goals, parent, false);
                Intrinsics.checkNotNull(inflate);

                return new ItemViewHolder(inflate, 0);
            default:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences, parent, false);
                Intrinsics.checkNotNull(inflate2);

                return new ItemViewHolder(inflate2, 1);
        }
    }
}

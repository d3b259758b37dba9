/*
 * Keeps a ChoicesAdapter's selected-id set in step with one button's checked state. The position
 * value picks the item type: 0 means Goal and any other value means PreferencesQuestion. The kind
 * value is the row index into the adapter's items. After the item's id is added or removed, the
 * whole set is passed to the adapter's onSelectionChanged callback.
 */
package app.onboarding4;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import models.domain.user.Goal;
import models.domain.user.PreferencesQuestion;

import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceCheckListener implements MaterialButton.OnCheckedChangeListener {
    public final int position;
    public final RecyclerView.Adapter adapter;
    public final int kind;

    /**
     * ChoicesAdapter passes its row index as kind and its mode as position. A row at index 2 in
     * mode 1 therefore reads items.get(2) as a PreferencesQuestion.
     */
    public ChoiceCheckListener(RecyclerView.Adapter sessionAdapterHolder, int kind, int position) {
        this.position = position;
        this.adapter = sessionAdapterHolder;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(MaterialButton button, boolean checked) {
        int position = this.position;
        int kind = this.kind;
        RecyclerView.Adapter sessionAdapterHolder = this.adapter;
        switch (position) {
            case 0:

                ChoicesAdapter choicesAdapter = (ChoicesAdapter) sessionAdapterHolder;
                Intrinsics.checkNotNullParameter(choicesAdapter, "this$0");

                // Adding an id that is already present, or removing one that is absent, leaves the
                // HashSet unchanged, but the callback still fires with the set.
                if (checked) {
                    choicesAdapter.selectedIds.add(((Goal) choicesAdapter.items.get(kind)).getId());
                } else {
                    choicesAdapter.selectedIds.remove(((Goal) choicesAdapter.items.get(kind)).getId());
                }

                Function1 function1Lambda = choicesAdapter.onSelectionChanged;
                function1Lambda.invoke(choicesAdapter.selectedIds);
                return;
            default:
                ChoicesAdapter choicesAdapter2 = (ChoicesAdapter) sessionAdapterHolder;
                Intrinsics.checkNotNullParameter(choicesAdapter2, "this$0");

                if (checked) {
                    choicesAdapter2.selectedIds.add(((PreferencesQuestion) choicesAdapter2.items.get(kind)).getId());
                } else {
                    choicesAdapter2.selectedIds.remove(((PreferencesQuestion) choicesAdapter2.items.get(kind)).getId());
                }

                Function1 function1Lambda2 = choicesAdapter2.onSelectionChanged;
                function1Lambda2.invoke(choicesAdapter2.selectedIds);
                return;
        }
    }
}

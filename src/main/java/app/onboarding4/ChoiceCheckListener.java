package app.onboarding4;

import checkable.CheckedChangeListener;

import executors.Intrinsics;

import functions.Function1Lambda;

import models.domain.user.Goal;
import models.domain.user.PreferencesQuestion;

import recycler.SessionAdapterHolder;

/**
 * Mirrors one choice button's checked state into the adapter's selected ids, then reports the
 * whole set.
 */
public final class ChoiceCheckListener implements CheckedChangeListener {
    public final int position;
    public final SessionAdapterHolder adapter;
    public final int kind;

    /**
     * The adapter passes the item index as kind and its mode as position. Position 0 reads items
     * as Goal; any other value reads them as PreferencesQuestion.
     */
    public ChoiceCheckListener(SessionAdapterHolder sessionAdapterHolder, int kind, int position) {
        this.position = position;
        this.adapter = sessionAdapterHolder;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        int position = this.position;
        int kind = this.kind;
        SessionAdapterHolder sessionAdapterHolder = this.adapter;
        switch (position) {
            case 0:

                ChoicesAdapter choicesAdapter = (ChoicesAdapter) sessionAdapterHolder;
                Intrinsics.checkNotNullParameter(choicesAdapter, "this$0");

                // Ids live in a set, so checking twice or unchecking an absent id leaves it
                // unchanged.
                if (checked) {
                    choicesAdapter.selectedIds.add(((Goal) choicesAdapter.items.get(kind)).getId());
                } else {
                    choicesAdapter.selectedIds.remove(((Goal) choicesAdapter.items.get(kind)).getId());
                }

                // The callback receives the adapter's live set, not a separate collection.
                Function1Lambda function1Lambda = choicesAdapter.onSelectionChanged;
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

                Function1Lambda function1Lambda2 = choicesAdapter2.onSelectionChanged;
                function1Lambda2.invoke(choicesAdapter2.selectedIds);
                return;
        }
    }
}

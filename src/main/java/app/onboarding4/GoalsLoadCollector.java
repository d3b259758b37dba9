/*
 * Collects the goals-loading state stream for QuestionGoalFragment. An error closes the progress
 * dialog and hands the HTTP error to the fragment. A success closes the dialog and builds a fresh
 * ChoicesAdapter from the loaded goals, with the goals already in the form data preselected. It
 * then stores the adapter on the fragment and attaches it to the list. Any other state, such as
 * loading, changes nothing.
 */
package app.onboarding4;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.CallbackDispatcher;
import apis.UiResource;
import models.domain.user.Goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GoalsLoadCollector implements FlowCollector {
    public final QuestionGoalFragment fragment;

    public GoalsLoadCollector(QuestionGoalFragment questionGoalFragment) {
        this.fragment = questionGoalFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UiResource uiResource = (UiResource) value;
        QuestionGoalFragment questionGoalFragment = this.fragment;
        if (uiResource instanceof UiResource.Error) {
            questionGoalFragment.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResource;
            questionGoalFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        } else if (uiResource instanceof UiResource.Success) {
            questionGoalFragment.dismissDialog();
            List list = (List) ((UiResource.Success) uiResource).getData();
            Iterable<Goal> goals = questionGoalFragment.getOnboardingViewModel().getFormData().goals;
            // Collects the ids of goals chosen earlier, e.g. stored goals with ids 2 and 5 give
            // [2, 5]; stays null when no goals are stored, and then an empty set is passed so
            // nothing starts ticked.
            ArrayList arrayList = null;
            if (goals != null) {
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(goals, 10));
                for (Goal goal : goals) {
                    arrayList.add(Integer.valueOf(goal.getId()));
                }
            }
            // Kept in the fragment's adapter field because GoalsClickListener reads the selections
            // from that field when Next is pressed.
            questionGoalFragment.adapter = new ChoicesAdapter(list, arrayList != null ? CollectionsKt.toHashSet(arrayList) : new HashSet(), new CallbackDispatcher(questionGoalFragment, 28), 0);
            ((RecyclerView) questionGoalFragment.getBinding().layoutSelectItem.recyclerView).setAdapter(questionGoalFragment.adapter);
        }
        return Unit.INSTANCE;
    }
}

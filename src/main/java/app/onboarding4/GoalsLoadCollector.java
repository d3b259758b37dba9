package app.onboarding4;

import androidx.recyclerview.widget.RecyclerView;

import app.datastore.CallbackDispatcher;
import apis.UiResource;
import models.domain.user.Goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class GoalsLoadCollector implements al.c_2 {
    public final QuestionGoalFragment fragment;

    public GoalsLoadCollector(QuestionGoalFragment questionGoalFragment) {
        this.fragment = questionGoalFragment;
    }

    @Override
    public final Object a(Object value, zh.d_2 continuation) {
        UiResource uiResource = (UiResource) value;
        QuestionGoalFragment questionGoalFragment = this.fragment;
        // There is no Loading branch; states other than Error and Success are ignored.
        if (uiResource instanceof UiResource.Error) {
            questionGoalFragment.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResource;
            questionGoalFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        } else if (uiResource instanceof UiResource.Success) {
            questionGoalFragment.dismissDialog();
            List list = (List) ((UiResource.Success) uiResource).getData();
            // Goals already saved in the form data seed the selection, so returning to this step
            // keeps earlier picks. With none saved, the set starts empty.
            Iterable<Goal> goals = questionGoalFragment.getOnboardingViewModel().getFormData().goals;
            ArrayList arrayList = null;
            if (goals != null) {
                arrayList = new ArrayList(wh.n_2.V0(goals, 10));
                for (Goal goal : goals) {
                    arrayList.add(Integer.valueOf(goal.getId()));
                }
            }
            // Each Success builds a new adapter, so a selection made in the old one and not yet
            // saved is not carried over.
            questionGoalFragment.adapter = new ChoicesAdapter(list, arrayList != null ? wh.r_2.F1(arrayList) : new HashSet(), new CallbackDispatcher(questionGoalFragment, 28), 0);
            ((RecyclerView) questionGoalFragment.getBinding().content.recyclerView).setAdapter(questionGoalFragment.adapter);
        }
        return vh.o_2.a;
    }
}

package app.mygoals;

import apis.UiResource;

import continuations.Continuation2;

import executors.Checks;

import flows.ValueCollector;

import fr.drameza.memberapp.MainSharedViewModel;

import java.util.HashSet;
import java.util.List;

import models.domain.user.Goal;

import results.UnitResult;

public final class GoalsStateCollector implements ValueCollector {

    public final MyGoalsFragment fragment;

    public GoalsStateCollector(MyGoalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object newValue, Continuation2 continuation) {
        UiResource uiState = (UiResource) newValue;

        MyGoalsFragment fragment = this.fragment;

        if (uiState instanceof UiResource.Error) {

            fragment.dismissDialog();

            fragment.handleHttpError(
                ((UiResource.Error) uiState).getHttpException(),
                ((UiResource.Error) uiState).getMessage(), null
            );

        } else if (uiState instanceof UiResource.Success) {

            fragment.dismissDialog();

            // The old list is cleared before the reference is replaced, so any holder of it, such
            // as the adapter, sees it empty.
            fragment.goals.clear();

            fragment.goals = (List) ((UiResource.Success) uiState).getData();

            List<Goal> userGoals = ((MainSharedViewModel) fragment.sharedViewModelDelegate.getValue())
                .getUser().getSamUser().getGoals();

            // Selections accumulate: ids already chosen stay, and null user goals are skipped.
            HashSet arrItemChoose = fragment.selectedGoals;

            if (userGoals != null) {
                for (Goal goal: userGoals) {
                    if (goal != null && !arrItemChoose.contains(goal.getId())) arrItemChoose.add(goal.getId());
                }
            }

            // The adapter may be absent; the selection set is still updated and drives the button
            // below.
            if (fragment.bindingProperty != null) {
                List listGoals = this.fragment.goals;
                Checks.checkParameter(listGoals, "listGoals");
                Checks.checkParameter(arrItemChoose, "arrItemChoose");
                fragment.bindingProperty.items = listGoals;
                fragment.bindingProperty.selectedIds = arrItemChoose;
                fragment.bindingProperty.notifyDataSetChanged();
            }

            // The button state follows whether any goal is selected; an empty set passes false.
            boolean enabled = !arrItemChoose.isEmpty();
            fragment.getBinding12().btnValidate.setLoading(enabled);
        }

        return UnitResult.INSTANCE;
    }
}

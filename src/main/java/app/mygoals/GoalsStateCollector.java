/*
 * Applies each goals load state to MyGoalsFragment. An error closes the dialog and hands the HTTP
 * exception and message to the fragment's error handler. A success closes the dialog and swaps in
 * the loaded goal list. It then merges the ids of the user's current goals into the fragment's
 * selection set, refreshes the choices adapter when one exists and updates the validate button.
 * Any other state is ignored.
 */
package app.mygoals;

import apis.UiResource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import fr.drameza.memberapp.MainSharedViewModel;

import java.util.HashSet;
import java.util.List;

import models.domain.user.Goal;

import kotlin.Unit;

public final class GoalsStateCollector implements FlowCollector {

    public final MyGoalsFragment fragment;

    public GoalsStateCollector(MyGoalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object newValue, Continuation continuation) {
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

            fragment.getGoals().clear();

            fragment.setGoals((List) ((UiResource.Success) uiState).getData());

            List<Goal> userGoals = fragment.getSharedViewModel()
                .getUser().getSamUser().getGoals();

            // This is the fragment's own set, so ids added here stay in the fragment; the user's
            // goal ids join whatever was already selected, each kept once.
            HashSet arrItemChoose = fragment.selectedGoals;

            if (userGoals != null) {
                for (Goal goal: userGoals) {
                    if (goal != null && !arrItemChoose.contains(goal.getId())) arrItemChoose.add(goal.getId());
                }
            }

            // Without an adapter, only the selection set and the validate button are updated.
            if (fragment.getChoicesAdapter() != null) {
                List listGoals = this.fragment.getGoals();
                Intrinsics.checkNotNullParameter(listGoals, "listGoals");
                Intrinsics.checkNotNullParameter(arrItemChoose, "arrItemChoose");
                fragment.getChoicesAdapter().items = listGoals;
                fragment.getChoicesAdapter().selectedIds = arrItemChoose;
                fragment.getChoicesAdapter().notifyDataSetChanged();
            }

            // True when at least one goal id is selected; for example, a user with two saved goals
            // gives true even if nothing else was chosen.
            boolean enabled = !arrItemChoose.isEmpty();
            fragment.getBinding().btnValidate.setLoading(enabled);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Handles the goals question's two buttons by action code. Code 0 records "Next", copies the goals
 * the user ticked from the list adapter into the shared form data, and asks for the next step. Any
 * other code records a skip and emits HideDetailsClicked. GoalsLoadCollector sets the adapter only
 * once the goals have loaded, so pressing Next before that finds it null.
 */
package app.onboarding4;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.event.HideDetailsClicked;
import app.event.NextStepRequired;
import app.main.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileFormData;
import models.domain.user.Goal;

public final class GoalsClickListener implements View.OnClickListener {
    public final int action;
    public final QuestionGoalFragment fragment;

    public GoalsClickListener(QuestionGoalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QuestionGoalFragment questionGoalFragment = this.fragment;
        switch (i) {
            case 0:
                QuestionGoalFragment.Companion viewBindingCompanion = QuestionGoalFragment.Companion;
                Intrinsics.checkNotNullParameter(questionGoalFragment, "this$0");
                BaseFragment.trackEvent$default(questionGoalFragment, "InputGoalsQuestionnaire", "Next", questionGoalFragment.getStepTitle(), 8);
                ProfileFormData formData = questionGoalFragment.getOnboardingViewModel().getFormData();
                ChoicesAdapter choicesAdapter = questionGoalFragment.adapter;
                // Left null when the fragment has no adapter yet, which clears any goals stored
                // before; otherwise it holds the ticked goals.
                ArrayList arrayList = null;
                if (choicesAdapter != null) {
                    // Walks the adapter's items in display order and keeps those whose id is in
                    // selectedIds, so the stored list follows list order rather than tick order;
                    // e.g. items with ids 4, 7, 9 and selectedIds {9, 4} give goals 4 then 9.
                    ArrayList selectedGoals = new ArrayList();
                    for (Goal goal : (List<Goal>) choicesAdapter.items) {
                        if (choicesAdapter.selectedIds.contains(goal.getId())) {
                            selectedGoals.add(goal);
                        }
                    }
                    arrayList = selectedGoals;
                }
                // Written before the next-step event, so the form data is current by the time
                // QuestionnaireFlowController moves on.
                formData.goals = arrayList;
                questionGoalFragment.emitEvent(new NextStepRequired(questionGoalFragment.getCurrentStep()));
                return;
            default:
                QuestionGoalFragment.Companion viewBindingCompanion2 = QuestionGoalFragment.Companion;
                Intrinsics.checkNotNullParameter(questionGoalFragment, "this$0");
                BaseFragment.trackEvent$default(questionGoalFragment, "InputGoalsQuestionnaire", "SkipQuestionnaire", questionGoalFragment.getStepTitle(), 8);
                questionGoalFragment.emitEvent(HideDetailsClicked.INSTANCE);
                return;
        }
    }
}

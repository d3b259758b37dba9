/*
 * Handles the gender question's buttons by action code. Code 0 records "Next" and asks for the
 * next step, and code 1 records a skip and emits HideDetailsClicked. Code 2 selects man and any
 * higher code selects woman. Selecting writes the gender into the shared form data and unchecks
 * the opposite option, so at most one of the two stays checked. It then has the fragment refresh
 * its continue button.
 */
package app.onboarding4;

import android.view.View;

import app.event.HideDetailsClicked;
import app.event.NextStepRequired;
import app.main.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import models.domain.user.Gender;

public final class GenderClickListener implements View.OnClickListener {
    public final int action;
    public final QuestionGenderFragment fragment;

    public GenderClickListener(QuestionGenderFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QuestionGenderFragment questionGenderFragment = this.fragment;
        switch (i) {
            case 0:
                QuestionGenderFragment.Companion companion = QuestionGenderFragment.Companion;
                Intrinsics.checkNotNullParameter(questionGenderFragment, "this$0");
                BaseFragment.trackEvent$default(questionGenderFragment, "InputGenderQuestionnaire", "Next", questionGenderFragment.getStepTitle(), 8);
                // The step number comes from the fragment, and QuestionnaireFlowController uses it
                // as its next index into the step list.
                questionGenderFragment.emitEvent(new NextStepRequired(questionGenderFragment.getCurrentStep()));
                return;
            case 1:
                QuestionGenderFragment.Companion companion2 = QuestionGenderFragment.Companion;
                Intrinsics.checkNotNullParameter(questionGenderFragment, "this$0");
                BaseFragment.trackEvent$default(questionGenderFragment, "InputGenderQuestionnaire", "SkipQuestionnaire", questionGenderFragment.getStepTitle(), 8);
                questionGenderFragment.emitEvent(HideDetailsClicked.INSTANCE);
                return;
            case 2:
                QuestionGenderFragment.Companion companion3 = QuestionGenderFragment.Companion;
                Intrinsics.checkNotNullParameter(questionGenderFragment, "this$0");
                questionGenderFragment.getOnboardingViewModel().getFormData().gender = Gender.MAN;
                // The two options are separate views, so the other one is unchecked here by hand;
                // updateContinueButton runs only after both the form value and the check state
                // have changed.
                questionGenderFragment.getBinding().genderSelection.layoutWoman.setChecked(false);
                questionGenderFragment.updateContinueButton();
                return;
            // Every code other than 0, 1 and 2 reaches this branch and selects woman.
            default:
                QuestionGenderFragment.Companion companion4 = QuestionGenderFragment.Companion;
                Intrinsics.checkNotNullParameter(questionGenderFragment, "this$0");
                questionGenderFragment.getOnboardingViewModel().getFormData().gender = Gender.WOMAN;
                questionGenderFragment.getBinding().genderSelection.layoutMan.setChecked(false);
                questionGenderFragment.updateContinueButton();
                return;
        }
    }
}

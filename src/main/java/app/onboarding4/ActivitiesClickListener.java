/*
 * Handles the two buttons of the activity-preferences step, and the step value given at
 * construction picks which one. Step 0 logs a Next event, copies the adapter's selected
 * preferences into the shared form data and asks for the next step. Any other value logs a skip
 * event and emits HideDetailsClicked. The ChoicesAdapter it reads is the one that
 * ActivitiesUiCollector puts in the fragment's listener field.
 */
package app.onboarding4;

import android.view.View;

import app.event.HideDetailsClicked;
import app.event.NextStepRequired;
import app.main.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import models.domain.user.PreferencesQuestion;

import profile.ProfileFormData;

public final class ActivitiesClickListener implements View.OnClickListener {
    public final int step;
    public final QuestionPreferenceFragment fragment;

    public ActivitiesClickListener(QuestionPreferenceFragment questionPreferenceFragment, int step) {
        this.step = step;
        this.fragment = questionPreferenceFragment;
    }

    @Override
    public void onClick(View view) {
        int step = this.step;
        QuestionPreferenceFragment questionPreferenceFragment = this.fragment;
        switch (step) {
            case 0:
                QuestionPreferenceFragment.Companion companion = QuestionPreferenceFragment.Companion;
                Intrinsics.checkNotNullParameter(questionPreferenceFragment, "this$0");

                BaseFragment.trackEvent(questionPreferenceFragment, "InputActivitiesQuestionnaire", "Next", questionPreferenceFragment.getStepTitle(), 8);

                ProfileFormData formData = questionPreferenceFragment.getOnboardingViewModel().getFormData();

                // The adapter is null until the preferences have loaded. A Next tap before then
                // stores null as the preferences, not an empty list.
                ChoicesAdapter choicesAdapter = questionPreferenceFragment.listener;
                List list = null;

                if (choicesAdapter != null) {
                    List<PreferencesQuestion> entries = choicesAdapter.items;
                    ArrayList arrayList = new ArrayList();

                    PreferencesQuestion preferencesQuestion;
                    // The result keeps adapter order, not tap order. For example, items [A id 1, B
                    // id 2, C id 3] with selectedIds {3, 1} give [A, C].
                    for (PreferencesQuestion preferencesQuestion2 : entries) {
                        preferencesQuestion = preferencesQuestion2;

                        if (choicesAdapter.selectedIds.contains(preferencesQuestion.getId())) {
                            arrayList.add(preferencesQuestion2);
                        }
                    }

                    list = arrayList;
                }

                formData.preferences = list;
                questionPreferenceFragment.emitEvent(new NextStepRequired(questionPreferenceFragment.getCurrentStep()));
                return;
            // Skipping leaves formData.preferences as it was and emits no NextStepRequired.
            default:
                QuestionPreferenceFragment.Companion companion2 = QuestionPreferenceFragment.Companion;
                Intrinsics.checkNotNullParameter(questionPreferenceFragment, "this$0");

                BaseFragment.trackEvent(questionPreferenceFragment, "InputActivitiesQuestionnaire", "SkipQuestionnaire", questionPreferenceFragment.getStepTitle(), 8);

                questionPreferenceFragment.emitEvent(HideDetailsClicked.INSTANCE);
        }
    }
}

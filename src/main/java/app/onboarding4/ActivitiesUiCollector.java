/*
 * Reacts to the load state of the preferences question. An error closes the dialog and passes the
 * HTTP error to the fragment. A success closes the dialog, rebuilds the selection from the
 * preferences already in the form data and installs a new mode-1 ChoicesAdapter on the fragment's
 * list. Any other state changes nothing.
 */
package app.onboarding4;

import androidx.recyclerview.widget.RecyclerView;

import apis.UiResource;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

import models.domain.user.PreferencesQuestion;

public final class ActivitiesUiCollector implements FlowCollector {
    public final QuestionPreferenceFragment fragment;

    public ActivitiesUiCollector(QuestionPreferenceFragment questionPreferenceFragment) {
        this.fragment = questionPreferenceFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        UiResource uiResource = (UiResource) obj;
        QuestionPreferenceFragment questionPreferenceFragment = this.fragment;

        if (uiResource instanceof UiResource.Error) {
            questionPreferenceFragment.dismissDialog();

            UiResource.Error error = (UiResource.Error) uiResource;
            questionPreferenceFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        } else if (uiResource instanceof UiResource.Success) {
            questionPreferenceFragment.dismissDialog();

            List<PreferencesQuestion> preferencesQuestions = (List) ((UiResource.Success) uiResource).getData();

            // Earlier answers are restored by id. Saved preferences with ids 4 and 9 give
            // selectedIds {4, 9}, so those buttons bind as checked. If no preferences are saved,
            // the set starts empty.
            List<PreferencesQuestion> preferencesQuestionList = questionPreferenceFragment.getOnboardingViewModel().getFormData().preferences;
            List list = null;

            if (preferencesQuestionList != null) {
                List<PreferencesQuestion> preferences = preferencesQuestionList;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(preferences, 10));

                for (PreferencesQuestion preference : preferences) {
                    arrayList.add(Integer.valueOf(preference.getId()));
                }

                list = arrayList;
            }

            HashSet<Integer> selectedIds;
            if (list != null) {
                selectedIds = CollectionsKt.toHashSet(list);
            } else {
                selectedIds = new HashSet<>();
            }

            // The adapter is kept in the fragment's listener field because ActivitiesClickListener
            // reads its items and selectedIds when Next is tapped. Each success replaces it, so
            // any toggles in the old adapter that were never written to the form data are lost.
            questionPreferenceFragment.listener = new ChoicesAdapter(preferencesQuestions, selectedIds, new SummaryItemClickListener(questionPreferenceFragment, 0), 1);

            RecyclerView recyclerView = (RecyclerView) questionPreferenceFragment.getBinding().layoutSelectItem.recyclerView;
            recyclerView.setAdapter(questionPreferenceFragment.listener);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Collects preference-question results for FavoriteActivitiesFragment. An Error dismisses the
 * dialog and passes the HTTP exception and message to handleHttpError. A Success dismisses the
 * dialog, replaces the fragment's items, merges the user's saved preference ids into selectedIds
 * and rebinds the ChoicesAdapter. Any other UiResource state is ignored.
 */
package app.onboarding;

import kotlinx.coroutines.flow.FlowCollector;

import apis.UiResource;

import app.onboarding4.ChoicesAdapter;

import kotlin.jvm.internal.Intrinsics;

import fr.drameza.memberapp.MainSharedViewModel;

import java.util.HashSet;
import java.util.List;

import models.domain.user.PreferencesQuestion;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PreferencesObserver implements FlowCollector {
    public final FavoriteActivitiesFragment fragment;

    public PreferencesObserver(FavoriteActivitiesFragment favoriteActivitiesFragment) {
        this.fragment = favoriteActivitiesFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        UiResource uiResourceString = (UiResource) obj;
        boolean z = uiResourceString instanceof UiResource.Error;
        FavoriteActivitiesFragment favoriteActivitiesFragment = this.fragment;
        if (z) {
            favoriteActivitiesFragment.dismissDialog();
            UiResource.Error error = (UiResource.Error) uiResourceString;
            favoriteActivitiesFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        } else if (uiResourceString instanceof UiResource.Success) {
            favoriteActivitiesFragment.dismissDialog();
            // Empties the old list object before the field is repointed. The adapter still refers
            // to that old list until it is rebound below, so until then it sees the list as empty.
            favoriteActivitiesFragment.items.clear();
            favoriteActivitiesFragment.items = (List) ((UiResource.Success) uiResourceString).getData();
            List<PreferencesQuestion> preferences = ((MainSharedViewModel) favoriteActivitiesFragment.sharedViewModel.getValue()).getUser().getSamUser().getPreferences();
            // selectedIds is changed in place, so current choices stay and saved ids are added.
            // For example, {3} merged with saved ids 3 and 5 gives {3, 5}.
            HashSet arrItemChoose = favoriteActivitiesFragment.selectedIds;
            if (preferences != null) {
                for (PreferencesQuestion preferencesQuestion : preferences) {
                    if (preferencesQuestion != null && !arrItemChoose.contains(preferencesQuestion.getId())) {
                        arrItemChoose.add(preferencesQuestion.getId());
                    }
                }
            }
            ChoicesAdapter choicesAdapter = favoriteActivitiesFragment.adapter;
            // With no adapter yet the rebinding is skipped, though selectedIds has already been
            // updated.
            if (choicesAdapter != null) {
                List preferences2 = favoriteActivitiesFragment.items;
                Intrinsics.checkNotNullParameter(preferences2, "preferences");
                Intrinsics.checkNotNullParameter(arrItemChoose, "arrItemChoose");
                choicesAdapter.items = preferences2;
                // The adapter gets the fragment's own set, so later changes through either one are
                // shared.
                choicesAdapter.selectedIds = arrItemChoose;
                choicesAdapter.notifyDataSetChanged();
            }
            // Loading is true while at least one id is selected; an empty set gives false.
            favoriteActivitiesFragment.getBinding().btnValidate.setLoading(!arrItemChoose.isEmpty());
        }
        return Unit.INSTANCE;
    }
}

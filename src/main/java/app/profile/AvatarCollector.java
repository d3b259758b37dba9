package app.profile;

import apis.UiResource;

import app.main.UpdateAvatarCoroutine;

import async.Continuation2;

import common_ui.business_components.common.avatar.Avatar;

import core.EmptyResult;

import executors.Helpers;

import fr.drameza.memberapp.MainSharedViewModel;

import reflection.DelegatedProperty;

import streams.ValueCollector;

import ui.binding.TitleToolbarBinding;

/**
 * Reacts to the avatar-upload result for PersonalInfoFragment.
 */
public final class AvatarCollector implements ValueCollector {
    public final PersonalInfoFragment fragment;

    public AvatarCollector(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    /**
     * Loading does not show a dialog here. It only asks the shared view model to refresh.
     */
    private final Object showLoading(PersonalInfoFragment personalInfoFragment) {
        DelegatedProperty[] properties = PersonalInfoFragment.bindingProperties;
        personalInfoFragment.getMainViewModel().refreshData();
        return EmptyResult.INSTANCE;
    }

    private final Object showError(PersonalInfoFragment personalInfoFragment, UiResource uiResource) {
        DelegatedProperty[] properties = PersonalInfoFragment.bindingProperties;
        // The data is reloaded before the error is shown, so the screen goes back to server state.
        personalInfoFragment.getMainViewModel().fetchInitialData();
        UiResource.Error error = (UiResource.Error) uiResource;
        personalInfoFragment.handleHttpError(error.getHttpException(), error.getMessage(), (String) null);
        return EmptyResult.INSTANCE;
    }

    private final Object showAvatar(PersonalInfoFragment personalInfoFragment, UiResource uiResource) {
        DelegatedProperty[] properties = PersonalInfoFragment.bindingProperties;
        personalInfoFragment.getMainViewModel().fetchInitialData();
        // The new URL is written into the cached profile first. The view and the coroutine below
        // then read that same value back.
        personalInfoFragment.getMainViewModel().getUser().getSamUser().getProfile().setAvatar((String) ((UiResource.Success) uiResource).getData());
        TitleToolbarBinding titleToolbarBinding = personalInfoFragment.layoutAvatarBinding;
        // If the binding is missing, this throws after the profile was updated but before the
        // server update is launched.
        if (titleToolbarBinding == null) {
            Helpers.throwUninitializedPropertyAccessException("layoutAvatarBinding");
            throw null;
        }
        ((Avatar) titleToolbarBinding.toolbar).setPicture(personalInfoFragment.getMainViewModel().getUser().getSamUser().getProfile().getAvatar());
        MainSharedViewModel mainViewModel = personalInfoFragment.getMainViewModel();
        String avatar = personalInfoFragment.getMainViewModel().getUser().getSamUser().getProfile().getAvatar();
        // A null avatar throws here, and the update coroutine is never started.
        Helpers.checkNotNullParameter(avatar, "avatarUrl");
        com.bumptech.glide.d_2.I0(Helpers.getViewModelScope(mainViewModel), null, new UpdateAvatarCoroutine(mainViewModel, avatar, null), 3);
        return EmptyResult.INSTANCE;
    }

    @Override // streams.ValueCollector
    public final Object emit(Object value, Continuation2 continuation2) {
        UiResource uiResource = (UiResource) value;
        if (uiResource instanceof UiResource.Loading) {
            return showLoading(this.fragment);
        }
        if (uiResource instanceof UiResource.Error) {
            return showError(this.fragment, uiResource);
        }
        if (uiResource instanceof UiResource.Success) {
            return showAvatar(this.fragment, uiResource);
        }
        return EmptyResult.INSTANCE;
    }
}

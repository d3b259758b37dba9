/*
 * Reacts to each state of an avatar-upload flow for PersonalInfoFragment. emit checks the
 * UiResource subtype and routes it to one handler, and every handler first asks the shared main
 * view model to fetchInitialData. On success the new avatar string is stored on the user's
 * profile, shown in the avatar layout, and then passed to an UpdateAvatarCoroutine launched on the
 * view model. Subtypes other than Loading, Error and Success are ignored.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import apis.UiResource;

import app.main.UpdateAvatarCoroutine;

import kotlin.coroutines.Continuation;

import common_ui.business_components.common.avatar.Avatar;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import fr.drameza.memberapp.MainSharedViewModel;


import kotlinx.coroutines.flow.FlowCollector;

import ui.binding.LayoutAvatarBinding;

public final class AvatarCollector implements FlowCollector {
    public final PersonalInfoFragment fragment;

    public AvatarCollector(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    private final Object showLoading(PersonalInfoFragment personalInfoFragment) {
        personalInfoFragment.getMainViewModel().fetchInitialData();
        return Unit.INSTANCE;
    }

    private final Object showError(PersonalInfoFragment personalInfoFragment, UiResource uiResource) {
        personalInfoFragment.getMainViewModel().fetchInitialData();
        // This handler is only reached for UiResource.Error, so the cast holds, and the exception
        // and message go to the fragment's shared error handling.
        UiResource.Error error = (UiResource.Error) uiResource;
        personalInfoFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
        return Unit.INSTANCE;
    }

    private final Object showAvatar(PersonalInfoFragment personalInfoFragment, UiResource uiResource) {
        personalInfoFragment.getMainViewModel().fetchInitialData();
        // The Success payload is cast to String, so a payload of another type throws
        // ClassCastException before the profile changes.
        personalInfoFragment.getMainViewModel().getUser().getSamUser().getProfile().setAvatar((String) ((UiResource.Success) uiResource).getData());
        LayoutAvatarBinding titleToolbarBinding = personalInfoFragment.layoutAvatarBinding;
        // If the binding was never set, the profile already holds the new avatar, but nothing is
        // shown and no update coroutine starts.
        if (titleToolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutAvatarBinding");
            throw null;
        }
        titleToolbarBinding.avatar.setPicture(personalInfoFragment.getMainViewModel().getUser().getSamUser().getProfile().getAvatar());
        MainSharedViewModel mainViewModel = personalInfoFragment.getMainViewModel();
        String avatar = personalInfoFragment.getMainViewModel().getUser().getSamUser().getProfile().getAvatar();
        // This check throws when the profile's avatar is null, so the coroutine is never launched
        // with a null URL.
        Intrinsics.checkNotNullParameter(avatar, "avatarUrl");
        // The coroutine runs in the view model's scope, so it outlives this collector and is
        // cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAvatarCoroutine(mainViewModel, avatar));
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation2) {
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
        return Unit.INSTANCE;
    }
}

/*
 * Collects the outcome of removing a favorite club in EvmeTixFragment. An Error goes to the
 * fragment's HTTP error handler. A Success announces the fragment's selected club and removes it
 * from the adapter. It then writes the fragment's remaining evmeTix list onto the shared user and
 * republishes that user through userLiveData, and clears hasFavorites if the adapter is left
 * empty. Other states do nothing.
 */
package app.evmetix;

import apis.UiResource;

import fr.drameza.memberapp.MainSharedViewModel;
import fr.metabolik.memberapp.R;
import app.main.BaseFragment;

import java.util.LinkedList;

import models.domain.user.Club;

public final class FavoriteClubRemoveObserver implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final EvmeTixFragment fragment;

    public FavoriteClubRemoveObserver(EvmeTixFragment evmeTixFragment) {
        this.fragment = evmeTixFragment;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {

        UiResource uiResource = (UiResource) obj;
        if (uiResource instanceof UiResource.Error) {
            UiResource.Error error = (UiResource.Error) uiResource;
            UiResource.Error.HttpException httpException = error.getHttpException();
            String message = error.getMessage();
            this.fragment.handleHttpError(httpException, message, null);
        } else if (uiResource instanceof UiResource.Success) {
            Club club = this.fragment.getSelectedClub();
            // A Success with no selected club changes nothing.
            if (club != null) {
                this.fragment.showMessage(this.fragment.getString(R.string.club) + " " + club.getName() + " " + this.fragment.getString(R.string.last_remove_club));
                this.fragment.getAdapter().removeFavorite(club);
                MainSharedViewModel sharedViewModel = this.fragment.getSharedViewModel();
                LinkedList evmeTix = this.fragment.getEvmeTix();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(evmeTix, "evmeTix");
                sharedViewModel.getUser().setEvmeTix(evmeTix);
                // The same user object is set again so userLiveData observers see the changed club
                // list.
                sharedViewModel.userLiveData.setValue(sharedViewModel.getUser());
                // Checked after removeFavorite, so a count of 0 means the last club was just
                // removed.
                if (this.fragment.getAdapter().getItemCount() == 0) {
                    this.fragment.getEvmeTixViewModel().getHasFavorites().setValue(Boolean.FALSE);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

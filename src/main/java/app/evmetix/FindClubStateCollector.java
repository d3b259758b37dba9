/*
 * Collects three flows for FindClubsDialog, chosen by kind. Kind 0 appends each emitted club list
 * to the view model's results. Kind 1 handles the outcome of adding a favorite, and other kinds
 * the outcome of removing one. Both show the progress bar while loading and hide it on error or
 * success. On success they announce the selected club in a snackbar and update it in the adapter
 * and the main view model.
 */
package app.evmetix;

import android.view.View;

import apis.UiResource;

import app.favorites.EvmeTixAdapter;
import fr.drameza.memberapp.features.main.account.favorite_club.FindClubViewModel;
import fr.metabolik.memberapp.R;
import app.screens.BaseBottomSheet;

import java.util.List;

import models.domain.user.Club;

public final class FindClubStateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final FindClubsDialog fragment;

    public FindClubStateCollector(FindClubsDialog findClubsDialog, int i) {
        this.kind = i;
        this.fragment = findClubsDialog;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FindClubsDialog isen = this.fragment;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                FindClubViewModel updateClubs = isen.getFindClubViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "clubs");
                // addAll appends, so results build up across emissions; nothing here clears the
                // list first.
                updateClubs.getClubResults().addAll(list);
                return unit;
            case 1:
                // Kind 1 and the other kinds both go through handleFavoriteResult, which switches
                // on kind again to pick add or remove.
                handleFavoriteResult((UiResource) obj);
                return unit;
            default:
                handleFavoriteResult((UiResource) obj);
                return unit;
        }
    }

    /**
     * Kind 1 is the add path and any other kind is the remove path. The two differ only in the
     * message string and in the adapter and view model calls.
     */
    public final Object handleFavoriteResult(UiResource joinResult) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FindClubsDialog clubsl = this.fragment;
        switch (this.kind) {
            case 1:

                // States other than Loading, Error and Success are ignored.
                if (joinResult instanceof UiResource.Loading) {
                    View view = clubsl.getBinding().viewProgressBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewProgressBar");
                    view.setVisibility(0);
                } else if (joinResult instanceof UiResource.Error) {
                    FindClubsDialog.hideProgress(clubsl);
                } else if (joinResult instanceof UiResource.Success) {
                    FindClubsDialog.hideProgress(clubsl);
                    Club club = clubsl.selectedClub;
                    // Without a selected club, a Success only hides the progress bar.
                    if (club != null) {
                        clubsl.setLoading(true);
                        BaseBottomSheet.showSnackbar(clubsl,
                                clubsl.getString(R.string.club) + " " + club.getName() + " "
                                + clubsl.getString(R.string.last_insert_club));
                        EvmeTixAdapter adapter = clubsl.getAdapter();
                        adapter.addFavorite(club);
                        // indexOf finds the club's row in the adapter, so only that row is redrawn
                        // with its new favorite state.
                        adapter.notifyItemChanged(adapter.getClubs().indexOf(club));
                        // The main view model is updated first and notified second.
                        clubsl.getMainViewModel().addFavoriteClub(club);
                        clubsl.getMainViewModel().notifyFavoriteAdded(club);
                    }
                }

                return unit;
            default:

                if (joinResult instanceof UiResource.Loading) {
                    View progressBar = clubsl.getBinding().viewProgressBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "viewProgressBar");
                    progressBar.setVisibility(0);
                } else if (joinResult instanceof UiResource.Error) {
                    FindClubsDialog.hideProgress(clubsl);
                } else if (joinResult instanceof UiResource.Success) {
                    FindClubsDialog.hideProgress(clubsl);
                    Club club = clubsl.selectedClub;
                    if (club != null) {
                        clubsl.setLoading(true);
                        BaseBottomSheet.showSnackbar(clubsl,
                                clubsl.getString(R.string.club) + " " + club.getName() + " "
                                + clubsl.getString(R.string.last_remove_club));
                        EvmeTixAdapter adapter = clubsl.getAdapter();
                        adapter.removeFavorite(club);
                        // Same single-row redraw as the add path, done after removeFavorite.
                        adapter.notifyItemChanged(adapter.getClubs().indexOf(club));
                        clubsl.getMainViewModel().removeFavoriteClub(club);
                        clubsl.getMainViewModel().notifyFavoriteRemoved(club);
                    }
                }

                return unit;
        }
    }
}

/*
 * Runs one of three no-argument actions for FindClubsDialog, chosen by kind. Kind 0 starts the
 * location settings check. Kind 1 turns location off in the find-club view model and searches with
 * an empty query. Any other kind builds the dialog's EvmeTixAdapter. The first two return Unit and
 * the last returns the adapter.
 */
package app.evmetix;

import android.content.Context;

import companions.ViewBindingCompanion;
import app.favorites.EvmeTixAdapter;

public final class FindClubAdapterProvider extends ii.l_2 implements hi.a_2 {
    public final int kind;
    public final FindClubsDialog fragment;

    public FindClubAdapterProvider(FindClubsDialog findClubsDialog, int i) {
        super(0);
        this.kind = i;
        this.fragment = findClubsDialog;
    }

    @Override // hi.a_2
    public final Object b() {
        vh.o_2 unit = vh.o_2.a;
        FindClubsDialog fclub = this.fragment;
        int grouping = this.kind;

        switch (grouping) {
            case 0:
                // The inner switch tests the same kind, so with kind 0 only its case 0 can run.
                switch (grouping) {
                    case 0: {
                        ViewBindingCompanion viewBindingCompanion = FindClubsDialog.Companion;
                        fclub.checkLocationSettings2();
                        break;
                    }
                    default: {
                        ViewBindingCompanion viewBindingCompanion = FindClubsDialog.Companion;
                        // locationEnabled is cleared before search is called with the empty query.
                        fclub.getFindClubViewModel().locationEnabled = false;
                        fclub.getFindClubViewModel().search("");
                        break;
                    }
                }
                return unit;
            case 1:
                // With kind 1 the inner switch always takes its default branch.
                switch (grouping) {
                    case 0: {
                        ViewBindingCompanion viewBindingCompanion2 = FindClubsDialog.Companion;
                        fclub.checkLocationSettings2();
                        break;
                    }
                    default: {
                        ViewBindingCompanion viewBindingCompanion2 = FindClubsDialog.Companion;
                        fclub.getFindClubViewModel().locationEnabled = false;
                        fclub.getFindClubViewModel().search("");
                        break;
                    }
                }
                return unit;
            default:
                Context requireContext2 = fclub.requireContext();
                tb.h_2.i(requireContext2, "requireContext(...)");
                ViewBindingCompanion viewBindingCompanion3 = FindClubsDialog.Companion;
                // Whether rows can be selected follows the view model's selectable flag.
                boolean selectable = fclub.getFindClubViewModel().selectable;
                EvmeTixAdapter evmeTixAdapter = new EvmeTixAdapter(requireContext2, fclub, selectable);
                // The adapter gets the main view model's user after it is constructed.
                evmeTixAdapter.user = fclub.getMainViewModel().getUser();
                return evmeTixAdapter;
        }
    }
}

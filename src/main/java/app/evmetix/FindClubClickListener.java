/*
 * Click handler for FindClubsDialog, chosen by kind. Kind 0 asks for location permission; any
 * other kind passes the dialog's view, if it has one, to a helper.
 */
package app.evmetix;

import android.view.View;

import companions.ViewBindingCompanion;

public final class FindClubClickListener implements View.OnClickListener {
    public final int kind;
    public final FindClubsDialog fragment;

    public FindClubClickListener(FindClubsDialog findClubsDialog, int i) {
        this.kind = i;
        this.fragment = findClubsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                FindClubsDialog fingClub = this.fragment;
                ViewBindingCompanion fclubs = FindClubsDialog.Companion;
                tb.h_2.j(fingClub, "this$0");
                // Set before the request so that LocationPermissionHandler shows its denied dialog
                // only for a click-started request; that handler clears the flag afterwards.
                fingClub.pendingRequest = true;
                fingClub.requestLocationPermission();
                return;
            default:
                FindClubsDialog favClubs = this.fragment;
                ViewBindingCompanion fclubo = FindClubsDialog.Companion;
                tb.h_2.j(favClubs, "this$0");
                View currentFocus = favClubs.getView();
                // With no view, the click does nothing.
                if (currentFocus != null) {
                    com.bumptech.glide.d_2.u0(currentFocus);
                    return;
                }
                return;
        }
    }
}

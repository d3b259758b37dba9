/*
 * Runs one of the vacation screen's follow-up actions as a no-argument Kotlin function, with the
 * action code fixed at construction. Codes 0 and 2 reload the user info behind the loading
 * indicator, and 2 first shows the created message. Codes 1 and 3 phone the club, 4 asks for the
 * call permission and then runs code 3, and any other code opens an e-mail to the club. Every code
 * acts on the same fragment and its shared view model.
 */
package lorlavex;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import fr.metabolik.memberapp.R;

import models.domain.user.Club;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.google.android.material.snackbar.Snackbar;
import activities.PermissionsKt;
import permissions.Permission;
import utils.ActionHelper;

public final class VacationActionRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final int action;
    public final LorlaVexFragment fragment;

    public VacationActionRunnable(LorlaVexFragment lorlaVexFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = lorlaVexFragment;
    }

    /**
     * Does the work for invoke, which calls it for every code.
     */
    public final void perform() {
        LorlaVexFragment lorlaVexFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The indicator is raised before the reload starts so it covers the whole request;
                // the load result handler hides it again on error or success.
                lorlaVexFragment.getSharedViewModel().showLoading();
                lorlaVexFragment.getSharedViewModel().loadUserInfo();
                return;
            case 1: {
                FragmentActivity activity = lorlaVexFragment.requireActivity();
                Club club = lorlaVexFragment.getSharedViewModel().getUser().getSamUser().getProfile().getClub();
                // A club with no record passes a null number to callPhone.
                ActionHelper.callPhone(activity, club != null ? club.getPhone() : null);
                return;
            }
            case 2: {
                String string = lorlaVexFragment.getString(R.string.vacation_created_success);
                Snackbar.make(lorlaVexFragment.requireView(), string, Snackbar.LENGTH_SHORT).show();
                lorlaVexFragment.getSharedViewModel().showLoading();
                lorlaVexFragment.getSharedViewModel().loadUserInfo();
                return;
            }
            case 3: {
                FragmentActivity activity = lorlaVexFragment.requireActivity();
                Club club = lorlaVexFragment.getSharedViewModel().getUser().getSamUser().getProfile().getClub();
                ActionHelper.callPhone(activity, club != null ? club.getPhone() : null);
                return;
            }
            case 4: {
                // Calls the club once the phone permission is granted.
                FragmentActivity activity = lorlaVexFragment.requireActivity();
                Permission permission = Permission.CALL_PHONE;
                // Code 3 is the callback handed over for a grant. It dials without asking again,
                // so the two codes cannot loop.
                VacationActionRunnable onGranted = new VacationActionRunnable(lorlaVexFragment, 3);
                PermissionsKt.requestPermission(activity, permission, lorlaVexFragment.permissionLauncher, onGranted);
                return;
            }
            default: {
                Context context = lorlaVexFragment.requireContext();
                Club club = lorlaVexFragment.getSharedViewModel().getUser().getSamUser().getProfile().getClub();
                // The member info goes along with the e-mail; a missing club gives a null address.
                ActionHelper.sendEmail(context, club != null ? club.getEmail() : null,
                        lorlaVexFragment.getSharedViewModel().getUser().getMemberInfo(), null);
                return;
            }
        }
    }

    @Override
    public final Unit invoke() {
        // Every branch does the same thing: it runs perform and returns Unit, as Function0
        // requires.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}

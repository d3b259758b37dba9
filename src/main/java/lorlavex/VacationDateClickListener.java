/*
 * Handles two buttons on the screen of the break in progress, chosen by the action code: 0 opens
 * the edit dialog for the current break, and any other code ends the break today. Both read the
 * fragment's current break detail and its view models. Ending sends an update that keeps the
 * original start and sets today as the end.
 */
package lorlavex;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel;

import java.util.Calendar;
import java.util.Date;

import models.domain.user.Member;
import models.domain.user.vacation_break.LorlaVexDetail;

import kotlin.Unit;
import org.joda.time.DateTime;
import dates.AppEvent;

public final class VacationDateClickListener implements View.OnClickListener {
    public final int action;
    public final VacationInProgressFragment fragment;

    public VacationDateClickListener(VacationInProgressFragment vacationInProgressFragment, int i) {
        this.action = i;
        this.fragment = vacationInProgressFragment;
    }

    @Override
    public final void onClick(View view) {
        VacationInProgressFragment vacationInProgressFragment = this.fragment;
        switch (this.action) {
            case 0: {
                AddLorlaVexDialog addLorlaVexDialog = new AddLorlaVexDialog();
                FragmentManager parentFragmentManager = vacationInProgressFragment.getParentFragmentManager();
                // The dialog gets the parent fragment manager, the break and its detail, and a
                // callback to run once the edit goes through.
                addLorlaVexDialog.setLorlaVex(parentFragmentManager, vacationInProgressFragment.getLorlaVex(),
                        vacationInProgressFragment.getLorlaVexDetail(), () -> {
                            // After the edit is saved, the breaks are reloaded and this screen is left.
                            vacationInProgressFragment.getMainViewModel().loadUserInfo();
                            vacationInProgressFragment.getParentFragmentManager().popBackStack();
                            return Unit.INSTANCE;
                        });
                return;
            }
            default: {
                // Ends the current vacation break today.
                Calendar calendar = Calendar.getInstance();
                // Field 5 is Calendar.DATE, and adding zero days keeps the current date, so the
                // end is today in the device's time zone.
                calendar.add(5, 0);
                Date time = calendar.getTime();
                String today = AppEvent.formatDate(time, "yyyy-MM-dd");
                LorlaVexViewModel viewModel = vacationInProgressFragment.getVacationViewModel();
                LorlaVexDetail detail = vacationInProgressFragment.getLorlaVexDetail();
                // Without a detail, the id and the start date both go out as null.
                Integer kleoId = detail != null ? detail.getKleoId() : null;
                Member memberInfo = vacationInProgressFragment.getMainViewModel().getUser().getMemberInfo();
                String numAdherent = memberInfo != null ? memberInfo.getNumAdherent() : null;
                LorlaVexDetail currentDetail = vacationInProgressFragment.getLorlaVexDetail();
                DateTime startDate;
                String formattedStart;
                // The start is re-sent in full date-time form with milliseconds and zone offset,
                // while the end uses only yyyy-MM-dd, so only the end date moves.
                if (currentDetail != null && (startDate = currentDetail.getStartDate()) != null) {
                    formattedStart = AppEvent.formatDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                } else {
                    formattedStart = null;
                }
                viewModel.updateVacation(kleoId, numAdherent, formattedStart, today);
                return;
            }
        }
    }
}

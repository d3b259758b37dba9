package lorlavex;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;

import models.domain.user.vacation_break.LorlaVex;

import dialogs.ItemSheets;
import app.screens.ItemSheet;

/**
 * Click handler on the vacation break screen. Action 0 is the help button, and any other value
 * opens the add dialog.
 */
public final class VacationListClickListener implements View.OnClickListener {
    public final int action;
    public final LorlaVexFragment fragment;

    public VacationListClickListener(LorlaVexFragment lorlaVexFragment, int i) {
        this.action = i;
        this.fragment = lorlaVexFragment;
    }

    @Override
    public final void onClick(View view) {
        LorlaVexFragment lorlaVexFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Lets the member reach the club by phone or by e-mail.
                ArrayList list = new ArrayList<>();
                // Entry 4 asks for the call permission before calling. Entry 5 composes an e-mail
                // to the club.
                list.add(new ItemSheet(R.string.call_club, Integer.valueOf(R.drawable.icon_phone),
                        new VacationActionRunnable(lorlaVexFragment, 4)));
                list.add(new ItemSheet(R.string.send_an_email, Integer.valueOf(R.drawable.icon_email),
                        new VacationActionRunnable(lorlaVexFragment, 5)));
                ItemSheets.showItemSheet(lorlaVexFragment, list, null);
                return;
            }
            default: {
                AddLorlaVexDialog addLorlaVexDialog = new AddLorlaVexDialog();
                FragmentManager parentFragmentManager = lorlaVexFragment.getParentFragmentManager();
                LorlaVex lorlaVex = lorlaVexFragment.getLorlaVex();
                VacationActionRunnable onConfirm = new VacationActionRunnable(lorlaVexFragment, 2);
                // The break and callback are assigned after showIn is called, so the dialog
                // must not read them any earlier. Runnable 2 shows the created message and reloads
                // the list.
                addLorlaVexDialog.showIn(parentFragmentManager);
                addLorlaVexDialog.setLorlaVex(lorlaVex);
                addLorlaVexDialog.setOnConfirm(onConfirm);
                return;
            }
        }
    }
}

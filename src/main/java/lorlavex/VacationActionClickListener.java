/*
 * Handles the clicks of the add-or-edit vacation dialog. One listener class serves five buttons,
 * chosen by the action code given at construction: 0 asks to confirm a delete, 1 closes the
 * dialog, 2 and 3 open the start and end date pickers, and any other code saves. The pickers and
 * the save read the same dialog state, the start and end date texts held by the dialog. Saving
 * picks create or update by whether the dialog holds an existing break. It then puts up the
 * activity's loading dialog and launches the request in the view model's scope, and nothing here
 * waits for the result.
 */
package lorlavex;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.textfield.TextInputEditText;

import fr.drameza.memberapp.MainSharedViewModel;
import fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel;
import fr.metabolik.memberapp.R;

import app.main.BaseActivity;
import org.joda.time.LocalDate;
import dates.AppEvent;
import helpers.ProgressDialogKt;
import dialogs.DatePickerHelper;
import extensions.ConfirmDialog;

import models.domain.user.Member;
import models.domain.user.vacation_break.LorlaVexDetail;

public final class VacationActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls to the save branch.
     */
    public final int action;
    public final AddLorlaVexDialog dialog;

    public VacationActionClickListener(AddLorlaVexDialog addLorlaVexDialog, int i) {
        this.action = i;
        this.dialog = addLorlaVexDialog;
    }

    @Override
    public final void onClick(View view) {
        AddLorlaVexDialog addLorlaVexDialog = this.dialog;
        switch (this.action) {
            case 0:
                // The delete runs only from the confirm callback, so cancelling the confirmation
                // leaves the break as it is.
                ConfirmDialog.showConfirmDialog(addLorlaVexDialog,
                        addLorlaVexDialog.getString(R.string.vacation_confirm_delete_title),
                        () -> {
                            // Deletes the break being edited, as the sheet's own delete button does.
                            LorlaVexDetail detail = addLorlaVexDialog.getLorlaVexDetail();
                            // A dialog opened to add a new break holds no detail, so confirming
                            // then does nothing.
                            if (detail != null) {
                                addLorlaVexDialog.getVacationViewModel().deleteVacation(detail);
                            }
                            return Unit.INSTANCE;
                        }, null);
                return;
            case 1:
                // Allowing state loss lets the close go through even after the host has saved its
                // instance state.
                addLorlaVexDialog.dismissAllowingStateLoss();
                return;
            case 2: {
                Context context = addLorlaVexDialog.requireContext();
                TextInputEditText startInput = addLorlaVexDialog.getBinding().startDateInput;
                String startDate = addLorlaVexDialog.getStartDateText();
                String endDate = addLorlaVexDialog.getEndDateText();
                // The start date may not go past the chosen end date.
                DatePickerHelper.showDatePicker(context, startInput, startDate, true, null,
                        endDate != null ? AppEvent.parseDate(endDate) : null, 32);
                return;
            }
            case 3: {
                Context context = addLorlaVexDialog.requireContext();
                TextInputEditText endInput = addLorlaVexDialog.getBinding().endDateInput;
                String endDate = addLorlaVexDialog.getEndDateText();
                String startDate = addLorlaVexDialog.getStartDateText();
                LocalDate minDate;
                int days;
                // With a readable start date the end may be no earlier than the day after it;
                // otherwise the floor is two days after today. For example, a start on the 10th
                // gives a minimum end on the 11th, while no start, picked on the 5th, gives the
                // 7th.
                if (startDate != null && (minDate = AppEvent.parseDate(startDate)) != null) {
                    days = 1;
                } else {
                    minDate = new LocalDate();
                    days = 2;
                }
                DatePickerHelper.showDatePicker(context, endInput, endDate, false, minDate.plusDays(days), null, 88);
                return;
            }
            default: {
                LorlaVexDetail detail = addLorlaVexDialog.getLorlaVexDetail();
                MainSharedViewModel sharedViewModel = addLorlaVexDialog.getMainViewModel();
                // No detail means the dialog was opened to add a break, so this branch creates
                // one; when a detail is held, the else branch updates it instead.
                if (detail == null) {
                    BaseActivity baseActivity = (BaseActivity) addLorlaVexDialog.getActivity();
                    if (baseActivity != null) {
                        // Any loading dialog already showing is dismissed before the activity's
                        // field is overwritten, so the old one is not left on screen with nothing
                        // holding it. The result handlers in this package close the new one on
                        // error or success.
                        AlertDialog currentDialog = baseActivity.loadingDialog;
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                        AlertDialog loadingDialog = ProgressDialogKt.createProgressDialog(baseActivity);
                        baseActivity.loadingDialog = loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                    LorlaVexViewModel viewModel = addLorlaVexDialog.getVacationViewModel();
                    Member memberInfo = sharedViewModel.getUser().getMemberInfo();
                    // The member number is null when the user has no member info, and it is passed
                    // on as is.
                    String numAdherent = memberInfo != null ? memberInfo.getNumAdherent() : null;
                    String startDate = addLorlaVexDialog.getStartDateText();
                    // The displayed text is parsed to a Joda LocalDate and sent in that type's
                    // string form, yyyy-MM-dd.
                    String apiStartDate = startDate != null ? String.valueOf(AppEvent.parseDate(startDate)) : null;
                    String endDate = addLorlaVexDialog.getEndDateText();
                    String apiEndDate = endDate != null ? String.valueOf(AppEvent.parseDate(endDate)) : null;
                    // The job runs in the view model's scope, so it belongs to the view model
                    // rather than to this click or the dialog's view. A new break gets a null id.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new CreateLorlaVexJob(viewModel, null, numAdherent, apiStartDate, apiEndDate).invoke(continuation));
                } else {
                    BaseActivity baseActivity = (BaseActivity) addLorlaVexDialog.getActivity();
                    if (baseActivity != null) {
                        AlertDialog currentDialog = baseActivity.loadingDialog;
                        if (currentDialog != null) {
                            currentDialog.dismiss();
                        }
                        AlertDialog loadingDialog = ProgressDialogKt.createProgressDialog(baseActivity);
                        baseActivity.loadingDialog = loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                    LorlaVexViewModel viewModel = addLorlaVexDialog.getVacationViewModel();
                    LorlaVexDetail currentDetail = addLorlaVexDialog.getLorlaVexDetail();
                    // The break's id tells the update job which record to change; the dates and
                    // member number are read the same way as for a create.
                    Integer kleoId = currentDetail != null ? currentDetail.getKleoId() : null;
                    Member memberInfo = sharedViewModel.getUser().getMemberInfo();
                    String numAdherent = memberInfo != null ? memberInfo.getNumAdherent() : null;
                    String startDate = addLorlaVexDialog.getStartDateText();
                    String apiStartDate = startDate != null ? String.valueOf(AppEvent.parseDate(startDate)) : null;
                    String endDate = addLorlaVexDialog.getEndDateText();
                    String apiEndDate = endDate != null ? String.valueOf(AppEvent.parseDate(endDate)) : null;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new UpdateLorlaVexJob(viewModel, kleoId, numAdherent, apiStartDate, apiEndDate).invoke(continuation));
                }
                return;
            }
        }
    }
}

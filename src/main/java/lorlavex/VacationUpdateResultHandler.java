/*
 * Reacts to each result of updating an existing vacation break. An error closes the activity's
 * loading dialog and shows the message in an untitled alert, leaving the dialog open. Success
 * closes the loading and edit dialogs, shows the updated message while the dialog still has an
 * activity, and then runs the confirm callback. Other results are ignored.
 */
package lorlavex;

import apis.UiResource;

import fr.metabolik.memberapp.R;

import app.main.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class VacationUpdateResultHandler implements FlowCollector {
    public final AddLorlaVexDialog dialog;

    public VacationUpdateResultHandler(AddLorlaVexDialog addLorlaVexDialog) {
        this.dialog = addLorlaVexDialog;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UiResource uiResource = (UiResource) value;
        AddLorlaVexDialog addLorlaVexDialog = this.dialog;
        if (uiResource instanceof UiResource.Error) {
            BaseActivity baseActivity = (BaseActivity) addLorlaVexDialog.getActivity();
            if (baseActivity != null) {
                baseActivity.dismissLoadingDialog();
            }
            addLorlaVexDialog.showAlert("", ((UiResource.Error) uiResource).getMessage());
        } else if (uiResource instanceof UiResource.Success) {
            BaseActivity baseActivity2 = (BaseActivity) addLorlaVexDialog.getActivity();
            if (baseActivity2 != null) {
                baseActivity2.dismissLoadingDialog();
            }
            // Closing comes before the message and the callback, and the activity is read again
            // and null-checked before the message is shown.
            addLorlaVexDialog.dismissAllowingStateLoss();
            BaseActivity baseActivity3 = (BaseActivity) addLorlaVexDialog.getActivity();
            if (baseActivity3 != null) {
                String string2 = addLorlaVexDialog.getResources().getString(R.string.vacation_updated_success);
                BaseActivity.showSnackbarDefault(baseActivity3, string2, 0, 14);
            }
            Function0 onConfirm = addLorlaVexDialog.getOnConfirm();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}

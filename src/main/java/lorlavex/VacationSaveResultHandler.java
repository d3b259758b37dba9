/*
 * Reacts to each result of saving a new vacation break. An error closes the activity's loading
 * dialog and shows the message in an untitled alert, keeping the dialog open. Success closes the
 * loading dialog and the add dialog, then runs the confirm callback. Unlike delete and update, it
 * shows no message itself; from the add button that callback is runnable code 2, which shows the
 * created message and reloads.
 */
package lorlavex;

import apis.UiResource;

import app.main.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class VacationSaveResultHandler implements FlowCollector {
    public final AddLorlaVexDialog dialog;

    public VacationSaveResultHandler(AddLorlaVexDialog addLorlaVexDialog) {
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
            addLorlaVexDialog.dismissAllowingStateLoss();
            Function0 onConfirm = addLorlaVexDialog.getOnConfirm();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}

package lorlavex;

import apis.UiResource;

import fr.metabolik.memberapp.R;

import app.main.BaseActivity;
import functions.PickerCallback;
import flows.FlowCollector;
import coroutines.Continuation2;
import core.Unit;

/**
 * Collects the result of updating a break.
 */
public final class VacationUpdateResultHandler implements FlowCollector {
    public final AddLorlaVexDialog dialog;

    public VacationUpdateResultHandler(AddLorlaVexDialog addLorlaVexDialog) {
        this.dialog = addLorlaVexDialog;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        UiResource uiResource = (UiResource) value;
        AddLorlaVexDialog addLorlaVexDialog = this.dialog;
        // On error the dialog stays open and shows the message under an empty title.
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
            // The activity is fetched again after dismissing. The snackbar is skipped when the
            // dialog has no activity.
            BaseActivity baseActivity3 = (BaseActivity) addLorlaVexDialog.getActivity();
            if (baseActivity3 != null) {
                String string2 = addLorlaVexDialog.getResources().getString(R.string.vacation_updated_success);
                BaseActivity.showSnackbarWithDefaults(baseActivity3, string2, 0, 14);
            }
            // onConfirm runs last, after the dialog has been dismissed.
            PickerCallback onConfirm = addLorlaVexDialog.onConfirm;
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}

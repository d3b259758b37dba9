/*
 * Reacts to the duo-code check for RegisteredDuoPassDialog. Loading hands the binding's root to
 * attachContainer. A result or an error first calls startValidation. A true result sends
 * PassDuoValidated with the entered code and closes the dialog, and a false one marks the input as
 * an unknown code. An error shows an alert titled with the error string.
 */
package app.account.ui;

import androidx.appcompat.widget.LinearLayoutCompat;

import apis.UiResource;

import app.event.PassDuoValidated;

import fr.metabolik.memberapp.R;

public final class DuoCodeCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final RegisteredDuoPassDialog fragment;

    public DuoCodeCollector(RegisteredDuoPassDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        UiResource uiState = (UiResource) value;
        if (uiState instanceof UiResource.Loading) {
            LinearLayoutCompat container = this.fragment.getBinding().getRoot();
            this.fragment.attachContainer(container);
        } else if (uiState instanceof UiResource.Success) {
            RegisteredDuoPassDialog.startValidation(this.fragment);
            if ((Boolean) ((UiResource.Success) uiState).getData()) {
                // The field text is trimmed first, so an entry of " AB12 " is dispatched as
                // "AB12".
                this.fragment.dispatch(new PassDuoValidated(kotlin.text.StringsKt.trim(
                        String.valueOf(this.fragment.getBinding()
                                .passDuoTextField.getText())).toString()));
                // dismissAllowingStateLoss closes the dialog even after its state was saved, where
                // dismiss would throw.
                this.fragment.dismissAllowingStateLoss();
            } else {
                this.fragment.getBinding()
                        .passDuoInput.setError(this.fragment.getString(
                                R.string.duo_code_not_exist
                ));
            }
        } else if (uiState instanceof UiResource.Error) {
            RegisteredDuoPassDialog.startValidation(this.fragment);
            String title = this.fragment.getString(R.string.error);
            this.fragment.showAlertDialog(title, ((UiResource.Error) uiState).getMessage());
        }

        return kotlin.Unit.INSTANCE;
    }
}

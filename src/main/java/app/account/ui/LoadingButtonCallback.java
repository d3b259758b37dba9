/*
 * Listens to validation of the duo phone-number modal for EditPhoneNumberFragment. It drives the
 * validate button's loading state and dispatches ResumeClicked when the input is cleared.
 */
package app.account.ui;

import common_ui.buttons.LoadingButton;

import app.event.ResumeClicked;

import app.ui.input.ValidationListener;

import fr.drameza.memberapp.databinding.DuoPhoneNumberModalBinding;

public final class LoadingButtonCallback implements ValidationListener {
    public final DuoPhoneNumberModalBinding $this_run;
    public final EditPhoneNumberFragment this$0;

    public LoadingButtonCallback(EditPhoneNumberFragment fragment, DuoPhoneNumberModalBinding binding) {
        this.this$0 = fragment;
        this.$this_run = binding;
    }

    /**
     * The validity flag goes straight to setLoading: true shows the button as loading and false
     * clears it.
     */
    @Override
    public final void onValidityChanged(boolean isValid) {
        ((LoadingButton) this.$this_run.layoutConfirm.btnValidate).setLoading(isValid);
    }

    @Override
    public final void onClear() {
        this.this$0.dispatch(ResumeClicked.INSTANCE);
    }
}

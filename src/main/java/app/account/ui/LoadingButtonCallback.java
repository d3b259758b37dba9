package app.account.ui;

import common_ui.buttons.LoadingButton;

import app.event.ResumeClicked;

import app.ui.input.ValidationListener;

import ui.binding.LoadingBinding;

/**
 * Links the phone number screen's validation callbacks to its loading button.
 */
public final class LoadingButtonCallback implements ValidationListener {
    public final LoadingBinding $this_run;
    public final EditPhoneNumberFragment this$0;

    public LoadingButtonCallback(EditPhoneNumberFragment fragment, LoadingBinding binding) {
        this.this$0 = fragment;
        this.$this_run = binding;
    }

    /**
     * The loading state follows isValid directly.
     */
    @Override
    public final void onValidityChanged(boolean isValid) {
        ((LoadingButton) this.$this_run.loadingButtonHolder.loadingButton).setLoading(isValid);
    }

    /**
     * Clearing the input dispatches a resume event.
     */
    @Override
    public final void onCleared() {
        this.this$0.dispatch(ResumeClicked.INSTANCE);
    }
}

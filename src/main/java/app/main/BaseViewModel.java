package app.main;

import executors.KotlinHelpers;
import flow.EventChannel;
import flow.MutableEventFlow;
import support.AppContextProvider;

public abstract class BaseViewModel extends androidx.lifecycle.j1_2 {
    public final MutableEventFlow dispatcher = AppContextProvider.createFlow();
    /**
     * Must stay after dispatcher. Fields initialise in order, so moving this line up would give
     * the channel null.
     */
    public final EventChannel eventChannel = new EventChannel(dispatcher);

    public final void fetchInitialData() {
        // Both methods launch their work in the view model's scope.
        com.bumptech.glide.d_2.I0(KotlinHelpers.viewModelScope(this), null, new ResetFlagContinuation(this, null), 3);
    }

    public final void refreshData() {
        com.bumptech.glide.d_2.I0(KotlinHelpers.viewModelScope(this), null, new TrueFlagEmitter(this, null), 3);
    }
}

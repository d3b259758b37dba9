/*
 * Base view model that exposes a one-shot Boolean event stream and two launchers. Each launcher
 * runs a helper suspend function in the view model scope, so that work is cancelled when the view
 * model is cleared.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
    /**
     * With no replay and no extra buffer, emit suspends until every current subscriber has taken
     * the value, and a value emitted with no subscribers is dropped.
     */
    public final MutableSharedFlow<Boolean> dispatcher = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Read-only view of dispatcher, for observers.
     */
    public final SharedFlow<Boolean> eventChannel = FlowKt.asSharedFlow(dispatcher);

    public final void fetchInitialData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResetFlagContinuationKt.resetFlag(this, continuation));
    }

    public final void refreshData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TrueFlagEmitterKt.emitTrueFlag(this, continuation));
    }
}

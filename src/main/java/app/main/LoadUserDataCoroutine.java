/*
 * Sets the shared main view model to page 3, then starts a separate coroutine in the view model
 * scope that runs LoadUserDataContinuation. invoke creates a fresh instance and runs invokeSuspend
 * straight away. The launched work is not awaited, so invoke returns before the loading finishes.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import fr.drameza.memberapp.MainSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadUserDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainSharedViewModel viewModel;

    public LoadUserDataCoroutine(MainSharedViewModel mainSharedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainSharedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUserDataCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadUserDataCoroutine coroutine = (LoadUserDataCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainSharedViewModel mainSharedViewModel = this.viewModel;
        // The page position is set before the launch, so observers see the new page while the
        // loading work is still running.
        mainSharedViewModel.setPagePosition(3);
        // Because it is launched in the view model scope, the loading is cancelled if the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainSharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUserDataContinuation(mainSharedViewModel));
        return Unit.INSTANCE;
    }
}

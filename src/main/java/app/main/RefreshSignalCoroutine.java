/*
 * Sets the main view model's clubsLiveData to 1 as a signal for its observers. invoke makes a
 * fresh instance and runs invokeSuspend directly, so the value is set before invoke returns.
 */
package app.main;

import fr.drameza.memberapp.MainSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshSignalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainSharedViewModel viewModel;

    public RefreshSignalCoroutine(MainSharedViewModel mainSharedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainSharedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSignalCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshSignalCoroutine coroutine = (RefreshSignalCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // setValue notifies observers even when the value is already 1, and it must run on the
        // main thread.
        viewModel.clubsLiveData.setValue(1);
        return Unit.INSTANCE;
    }
}

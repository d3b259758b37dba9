/*
 * A coroutine body that, when started for a MyAccountFragment, subscribes the fragment to the main
 * view model's user LiveData, tied to the fragment's view lifecycle. Each user update then reaches
 * bindUserInfo through a UserInfoObserver wrapped in a FunctionObserver. The body runs to
 * completion without suspending and returns Unit.
 */
package app.account;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LiveData;
import kotlin.ResultKt;

public final class UserInfoObserveCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object>
{
    public final MyAccountFragment fragment;

    public UserInfoObserveCoroutine(MyAccountFragment myaccountfragment, Continuation continuation)
    {
        super(2, continuation);
        fragment = myaccountfragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new UserInfoObserveCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Builds a fresh instance for the given continuation and runs its body at once; the scope
        // argument is only cast.
        UserInfoObserveCoroutine coroutine = (UserInfoObserveCoroutine)create((CoroutineScope)obj, (Continuation)obj1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any observer is
        // registered.
        ResultKt.throwOnFailure(obj);
        final MyAccountFragment f = fragment;
        LiveData liveData = f.getMainViewModel().getUserLiveDataView();
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists. The observation then ends when that view is
        // destroyed.
        LifecycleOwner viewLifecycleOwner = f.getViewLifecycleOwner();
        final UserInfoObserver c = new UserInfoObserver(f);
        liveData.observe(viewLifecycleOwner, new FunctionObserver(c));
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each change to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same callback
 * compare equal.
 */
package app.account;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver
    implements Observer, FunctionAdapter
{
    public final Function1 callback;

    public FunctionObserver(UserInfoObserver userinfoobserver)
    {
        callback = userinfoobserver;
    }

    @Override
    public final Function1 getFunctionDelegate()
    {
        return callback;
    }

    @Override
    public final void onChanged(Object obj)
    {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = false;
        // Only an object that is both an Observer and a FunctionAdapter can be equal; anything
        // else, including null, gives false.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter))
        {
            obj = ((FunctionAdapter)obj).getFunctionDelegate();
            flag = Intrinsics.areEqual(callback, obj);
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        return callback.hashCode();
    }
}

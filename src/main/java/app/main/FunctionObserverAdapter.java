/*
 * Lets a Kotlin one-argument function act as a LiveData Observer. onChanged passes each value
 * straight to the wrapped function. equals and hashCode depend only on that function, through the
 * FunctionAdapter delegate. As a result, two adapters built around the same function are treated
 * as the same observer by anything that compares observers with equals, whatever their kind. The
 * kind tag goes into every switch, but every branch does the same thing, so it never changes
 * behaviour.
 */
package app.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    /**
     * Never null-checked. If it is null, onChanged and hashCode throw a NullPointerException,
     * while equals still works because Intrinsics.areEqual accepts null.
     */
    public final Function1 function;
    /**
     * Any int is accepted; cases 0 to 17 and the default all behave alike. Kind is not part of
     * equality: an adapter built with (3, f) equals one built with (9, f).
     */
    public final int kind;
    
    /**
     * The kind comes first and the function second, the reverse of the order the fields are
     * declared in.
     */
    public FunctionObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }
    
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }
    
    @Override
    public final void onChanged(Object p1) {
        // The value is passed on unchanged, including null. Whatever the function returns is
        // discarded, since Observer.onChanged returns nothing.
        switch (this.kind) {
            case 17: {
                // An exception from the function propagates out of onChanged to whoever dispatched
                // the change.
                this.function.invoke(p1);
                return;
            }
            case 16: {
                this.function.invoke(p1);
                return;
            }
            case 15: {
                this.function.invoke(p1);
                return;
            }
            case 14: {
                this.function.invoke(p1);
                return;
            }
            case 13: {
                this.function.invoke(p1);
                return;
            }
            case 12: {
                this.function.invoke(p1);
                return;
            }
            case 11: {
                this.function.invoke(p1);
                return;
            }
            case 10: {
                this.function.invoke(p1);
                return;
            }
            case 9: {
                this.function.invoke(p1);
                return;
            }
            case 8: {
                this.function.invoke(p1);
                return;
            }
            case 7: {
                this.function.invoke(p1);
                return;
            }
            case 6: {
                this.function.invoke(p1);
                return;
            }
            case 5: {
                this.function.invoke(p1);
                return;
            }
            case 4: {
                this.function.invoke(p1);
                return;
            }
            case 3: {
                this.function.invoke(p1);
                return;
            }
            case 2: {
                this.function.invoke(p1);
                return;
            }
            case 1: {
                this.function.invoke(p1);
                return;
            }
            case 0: {
                this.function.invoke(p1);
                return;
            }
            // Kinds above 17 or below 0 arrive here and still forward the value, so an unexpected
            // tag does not drop updates.
            default: {
                this.function.invoke(p1);
            }
        }
    }
    
    @Override
    public final boolean equals(Object other) {
        final Function1 obj = this.function;
        // Stays false when the type test fails, so non-adapters, including null, are never equal.
        boolean eq = false;
        switch (this.kind) {
            case 17: {
                // Both interfaces are required. An object that wraps the same function but is only
                // a FunctionAdapter, not an Observer, does not match.
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    // The delegates are compared with their own equals. Whether two separately
                    // created functions match therefore depends on the function objects, not on
                    // this class.
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 16: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 15: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 14: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 13: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 12: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 11: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 10: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 9: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 8: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 7: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 6: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 5: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 4: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 3: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 2: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 1: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            case 0: {
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                    return eq;
                }
                return eq;
            }
            default: {
                // The test is written the other way round here, but it gives the same result as
                // the numbered cases.
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) {
                    return eq;
                }
                eq = Intrinsics.areEqual(obj, ((FunctionAdapter)other).getFunctionDelegate());
                return eq;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        final int kind = this.kind;
        final Function1 function = this.function;
        switch (kind) {
            case 17: {
                return function.hashCode();
            }
            case 16: {
                return function.hashCode();
            }
            case 15: {
                return function.hashCode();
            }
            case 14: {
                return function.hashCode();
            }
            case 13: {
                return function.hashCode();
            }
            case 12: {
                return function.hashCode();
            }
            case 11: {
                return function.hashCode();
            }
            case 10: {
                return function.hashCode();
            }
            case 9: {
                return function.hashCode();
            }
            case 8: {
                return function.hashCode();
            }
            case 7: {
                return function.hashCode();
            }
            case 6: {
                return function.hashCode();
            }
            case 5: {
                return function.hashCode();
            }
            case 4: {
                return function.hashCode();
            }
            case 3: {
                return function.hashCode();
            }
            case 2: {
                return function.hashCode();
            }
            case 1: {
                return function.hashCode();
            }
            case 0: {
                return function.hashCode();
            }
            default: {
                // A null function makes this throw a NullPointerException, unlike equals.
                return function.hashCode();
            }
        }
    }
}

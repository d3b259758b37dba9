/*
 * Calls a static method whose first parameter takes a receiver fixed at construction. That
 * parameter is dropped from the declared types, and each call checks the arguments, puts the
 * receiver in front and invokes with a null target.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import arrays.ArgumentUtils;

import executors.RuntimeChecks;

import spread.SpreadArgs;

public final class BoundExtensionMethodCaller extends MethodCallerBase implements BoundInvoker {
  public final Object receiver;

  public BoundExtensionMethodCaller(Method method, Object receiver) {
    super(
        method,
        false,
            method.getGenericParameterTypes().length <= 1
                ? new Type[0]
                : ArgumentUtils.copyRange(
                    method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length));
    this.receiver = receiver;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    RuntimeChecks.checkArguments(this, args);
    // the bound receiver is passed as the first argument of the static method
    SpreadArgs spread = new SpreadArgs(2, 19);
    spread.add(receiver);
    spread.addAll(args);
    // Example: receiver r and args [a] invoke the method with (r, a).
    return invokeMethod(null, spread.toArray(new Object[spread.size()]));
  }
}

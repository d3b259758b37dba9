/*
 * Invokes a method with a null target and the checked arguments, declaring every generic parameter
 * type of the method.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import executors.RuntimeChecks;

public final class StaticMethodCaller extends MethodCallerBase implements BoundInvoker {
  public StaticMethodCaller(Method method) {
    super(method, false, 4);
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    RuntimeChecks.checkArguments(this, args);
    return invokeMethod(null, args);
  }
}

/*
 * Invokes a method on a receiver fixed at construction; flags 4 keep every generic parameter type,
 * and the checked arguments pass through unchanged.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import executors.RuntimeChecks;

public final class BoundMethodCaller extends MethodCallerBase implements BoundInvoker {
  public final Object receiver;

  public BoundMethodCaller(Method method, Object receiver) {
    super(method, false, 4);
    this.receiver = receiver;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    RuntimeChecks.checkArguments(this, args);
    return invokeMethod(receiver, args);
  }
}

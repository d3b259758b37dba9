/*
 * Invokes a method in one of three argument shapes chosen by mode: mode 0 uses the first argument
 * as target, mode 1 checks a receiver and invokes with a null target on the rest, and other modes
 * pass all arguments with a null target.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import arrays.ArgumentUtils;

import executors.RuntimeChecks;

public final class MethodCaller extends MethodCallerBase {
  public final int mode;

  public MethodCaller(int mode, Method method) {
    // Flags 6 make the bound state follow whether the method is static; mode 1 is bound
    // regardless.
    super(method, mode == 1, mode == 1 ? 4 : 6);
    this.mode = mode;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    switch (mode) {
      case 0 -> {
        // the first argument is the receiver
        RuntimeChecks.checkArguments(this, args);
        Object obj = args[0];
        // Example: [r, x, y] invokes on r with [x, y]; a lone [r] gives no arguments.
        Object[] objArr =
            args.length <= 1 ? new Object[0] : ArgumentUtils.copyRange(args, 1, args.length);
        return invokeMethod(obj, objArr);
      }
      case 1 -> {
        RuntimeChecks.checkArguments(this, args);
        checkReceiver(ArgumentUtils.valueArgument(args));
        Object[] objArr =
            args.length <= 1 ? new Object[0] : ArgumentUtils.copyRange(args, 1, args.length);
        return invokeMethod(null, objArr);
      }
      default -> {
        RuntimeChecks.checkArguments(this, args);
        return invokeMethod(null, args);
      }
    }
  }
}

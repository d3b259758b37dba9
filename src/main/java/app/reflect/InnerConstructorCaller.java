/*
 * Builds inner-class instances by putting a fixed outer instance in front of the caller's
 * arguments. The constructor's first parameter, which receives it, never appears among the
 * declared types, and no receiver class is recorded, so callers pass only the remaining values.
 * Mode 0 also hides the last parameter and fills it with null; other modes append nothing.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import arrays.ArgumentUtils;

import executors.RuntimeChecks;

import spread.SpreadArgs;

public final class InnerConstructorCaller extends MemberCaller implements BoundInvoker {
  public final int mode;

  public final Object outerInstance;

  public InnerConstructorCaller(Constructor<?> constructor, Object outerInstance, int mode) {
    // Outside mode 1 the first and last generic types are dropped, so four types give the two at
    // indices 1 and 2, and two or fewer give none. Mode 1 drops only the first.
    super(
        constructor,
        constructor.getDeclaringClass(),
        null,
            mode != 1
                ? constructor.getGenericParameterTypes().length <= 2
                    ? new Type[0]
                    : ArgumentUtils.copyRange(
                        constructor.getGenericParameterTypes(), 1, constructor.getGenericParameterTypes().length - 1)
                : ArgumentUtils.copyRange(
                    constructor.getGenericParameterTypes(), 1, constructor.getGenericParameterTypes().length));
    this.mode = mode;
    this.outerInstance = outerInstance;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
    switch (mode) {
      case 0 -> {
        // outer instance, the arguments, then a trailing null
        RuntimeChecks.checkArguments(this, args);
        Constructor<?> constructor = (Constructor<?>) member;
        // Example: outer o and args [a] reach the constructor as [o, a, null].
        SpreadArgs spread = new SpreadArgs(3, 19);
        spread.add(outerInstance);
        spread.addAll(args);
        spread.add(null);
        return constructor.newInstance(spread.toArray(new Object[spread.size()]));
      }
      default -> {
        RuntimeChecks.checkArguments(this, args);
        Constructor<?> constructor = (Constructor<?>) member;
        // Example: outer o and args [a, b] reach the constructor as [o, a, b].
        SpreadArgs spread = new SpreadArgs(2, 19);
        spread.add(outerInstance);
        spread.addAll(args);
        return constructor.newInstance(spread.toArray(new Object[spread.size()]));
      }
    }
  }
}

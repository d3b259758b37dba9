/*
 * Creates instances through a constructor in one of two argument shapes chosen by mode. Mode 0
 * hides the constructor's last parameter, leaving it out of the declared types and filling it with
 * null on each call; any other mode exposes every parameter and passes a copy of the arguments.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

import arrays.ArgumentUtils;

import executors.RuntimeChecks;

import spread.SpreadArgs;

public final class ConstructorCaller extends MemberCaller {
  public final int mode;

  public ConstructorCaller(Constructor<?> constructor, int mode) {
    super(
        constructor,
        constructor.getDeclaringClass(),
            mode != 1
                ? null
                : constructor.getDeclaringClass().getDeclaringClass() != null && !Modifier.isStatic(constructor.getDeclaringClass().getModifiers())
                    ? constructor.getDeclaringClass().getDeclaringClass()
                    : null,
            mode != 1
                ? constructor.getGenericParameterTypes().length <= 1
                    ? new Type[0]
                    : ArgumentUtils.copyRange(
                        constructor.getGenericParameterTypes(), 0, constructor.getGenericParameterTypes().length - 1)
                : constructor.getGenericParameterTypes());
    this.mode = mode;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
    switch (mode) {
      case 0 -> {
        // the arguments followed by a trailing null
        RuntimeChecks.checkArguments(this, args);
        Constructor<?> constructor = (Constructor<?>) member;
        SpreadArgs spread = new SpreadArgs(2, 19);
        spread.addAll(args);
        spread.add(null);
        // Example: args [a, b] reach the constructor as [a, b, null].
        return constructor.newInstance(spread.toArray(new Object[spread.size()]));
      }
      default -> {
        RuntimeChecks.checkArguments(this, args);
        return ((Constructor<?>) member).newInstance(Arrays.copyOf(args, args.length));
      }
    }
  }
}

/*
 * Base for method callers: records the generic return type, the declaring class as receiver when
 * bound, and the declared parameter types. invokeMethod passes a copy of the arguments to
 * Method.invoke and returns the Unit value in place of the result for void methods.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

import core.UnitValue;

import executors.RuntimeChecks;

public abstract class MethodCallerBase extends MemberCaller {
  public final boolean returnsVoid;

  // flag 2: derive the bound state from the method's static modifier; flag 4: use the method's parameter types
  public MethodCallerBase(Method method, boolean bound, int flags) {
    this(
        method,
        (flags & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : bound,
        (flags & 4) != 0 ? method.getGenericParameterTypes() : null);
  }

  public final Object invokeMethod(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
    Object result = ((Method) member).invoke(receiver, Arrays.copyOf(args, args.length));
    return returnsVoid ? UnitValue.INSTANCE : result;
  }

  public MethodCallerBase(Method method, boolean bound, Type[] types) {
    super(
        method,
        method.getGenericReturnType(),
        bound ? method.getDeclaringClass() : null,
        types);
    this.returnsVoid = RuntimeChecks.areEqual(method.getGenericReturnType(), Void.TYPE);
  }
}

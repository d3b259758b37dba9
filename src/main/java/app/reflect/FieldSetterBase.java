/*
 * Base for field writers: the result type is void, the single declared parameter is the field's
 * generic type, and a bound writer records the declaring class as receiver. call takes the target
 * from the first argument only when dispatchReceiver is set and the value from the last, then
 * returns the Unit value.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import arrays.ArgumentUtils;

import core.UnitValue;

import executors.RuntimeChecks;

public abstract class FieldSetterBase extends MemberCaller {
  public final boolean notNull;

  public FieldSetterBase(Field field, boolean notNull, boolean bound) {
    super(field, Void.TYPE, bound ? field.getDeclaringClass() : null, new Type[] {field.getGenericType()});
    this.notNull = notNull;
  }

  @Override
  public void checkArgs(Object[] args) {
    RuntimeChecks.checkArguments(this, args);
    if (notNull && ArgumentUtils.lastArgument(args) == null) {
      throw new IllegalArgumentException("null is not allowed as a value for this property.");
    }
  }

  @Override
  public Object call(Object[] args) throws IllegalAccessException {
    checkArgs(args);
    ((Field) member).set(dispatchReceiver != null ? ArgumentUtils.firstArgument(args) : null, ArgumentUtils.lastArgument(args));
    return UnitValue.INSTANCE;
  }
}

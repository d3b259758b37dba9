/*
 * Writes a field with a null target, using the last argument as value after the argument and
 * notNull checks, and returns the Unit value.
 */
package app.reflect;

import java.lang.reflect.Field;

import arrays.ArgumentUtils;

import core.UnitValue;

public final class StaticFieldSetter extends FieldSetterBase implements BoundInvoker {
  public StaticFieldSetter(Field field, boolean notNull) {
    super(field, notNull, false);
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException {
    checkArgs(args);
    ((Field) member).set(null, ArgumentUtils.lastArgument(args));
    return UnitValue.INSTANCE;
  }
}

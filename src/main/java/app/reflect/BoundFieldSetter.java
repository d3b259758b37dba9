/*
 * Writes a field on a receiver fixed at construction; the first argument is the value, checkArgs
 * applies the notNull rule, and the Unit value is returned.
 */
package app.reflect;

import java.lang.reflect.Field;

import arrays.ArgumentUtils;

import core.UnitValue;

public final class BoundFieldSetter extends FieldSetterBase implements BoundInvoker {
  public final Object receiver;

  public BoundFieldSetter(Field field, boolean notNull, Object receiver) {
    super(field, notNull, false);
    this.receiver = receiver;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException {
    checkArgs(args);
    ((Field) member).set(receiver, ArgumentUtils.firstArgument(args));
    return UnitValue.INSTANCE;
  }
}

/*
 * Reads a field from a receiver fixed at construction; arguments are only checked, and none of
 * them serves as the target.
 */
package app.reflect;

import java.lang.reflect.Field;

import executors.RuntimeChecks;

public final class BoundFieldGetter extends FieldGetterBase implements BoundInvoker {
  public final Object receiver;

  public BoundFieldGetter(Field field, Object receiver) {
    super(field, false);
    this.receiver = receiver;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException {
    RuntimeChecks.checkArguments(this, args);
    return ((Field) member).get(receiver);
  }
}

/*
 * Reads a field through the base call with no receiver class, so the target is null.
 */
package app.reflect;

import java.lang.reflect.Field;

public final class FieldGetter extends FieldGetterBase implements BoundInvoker {
  public FieldGetter(Field field) {
    super(field, false);
  }
}

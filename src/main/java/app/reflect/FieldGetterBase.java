/*
 * Base for field readers with the field's generic type as result and no declared parameters; when
 * dispatchReceiver is set, as a bound reader sets it, the first argument is the target, otherwise
 * null is.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import arrays.ArgumentUtils;

public abstract class FieldGetterBase extends MemberCaller {
  public FieldGetterBase(Field field, boolean bound) {
    super(field, field.getGenericType(), bound ? field.getDeclaringClass() : null, new Type[0]);
  }

  @Override
  public Object call(Object[] args) throws IllegalAccessException {
    checkArgs(args);
    return ((Field) member).get(dispatchReceiver != null ? ArgumentUtils.firstArgument(args) : null);
  }
}

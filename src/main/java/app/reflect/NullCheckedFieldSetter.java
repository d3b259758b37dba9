/*
 * Field writer bound in every mode but 2; mode 1 runs the base argument and notNull checks, then
 * checkReceiver on the value argument.
 */
package app.reflect;

import java.lang.reflect.Field;

import arrays.ArgumentUtils;

public final class NullCheckedFieldSetter extends FieldSetterBase {
  public final int mode;

  public NullCheckedFieldSetter(Field field, boolean notNull, int mode) {
    super(field, notNull, mode != 2);
    this.mode = mode;
  }

  @Override
  public final void checkArgs(Object[] args) {
    switch (mode) {
      case 1 -> {
        super.checkArgs(args);
        checkReceiver(ArgumentUtils.valueArgument(args));
      }
      default -> super.checkArgs(args);
    }
  }
}

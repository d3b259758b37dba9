/*
 * Field reader bound in every mode but 2; mode 1 also runs checkReceiver on the value argument
 * after the argument check.
 */
package app.reflect;

import java.lang.reflect.Field;

import arrays.ArgumentUtils;

import executors.RuntimeChecks;

public final class FieldGetterCaller extends FieldGetterBase {
  public final int mode;

  public FieldGetterCaller(Field field, int mode) {
    super(field, mode != 2);
    this.mode = mode;
  }

  @Override
  public final void checkArgs(Object[] args) {
    switch (mode) {
      case 1 -> {
        RuntimeChecks.checkArguments(this, args);
        checkReceiver(ArgumentUtils.valueArgument(args));
      }
      default -> RuntimeChecks.checkArguments(this, args);
    }
  }
}

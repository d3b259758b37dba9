/*
 * Runtime-retained annotation holding a required array of strings in its value element.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringValues {
    String[] value();
}

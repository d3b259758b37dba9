/*
 * Shape of a reflective callable: result type, parameter list, underlying member, and a call
 * taking all arguments as one array.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectMember {
  public abstract Type getType();

  public abstract List getParameters();

  public abstract Member getMember();

  public abstract Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

}

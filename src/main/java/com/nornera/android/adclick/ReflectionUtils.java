/*
 * Locates methods by name and exact parameter types through a class and its superclasses, and
 * calls them reflectively. MethodInvoker collects arguments in call order, then resolves and
 * invokes the method on the target instance or, after withStaticClass, with no receiver.
 */
package com.nornera.android.adclick;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionUtils {

  public static Method findMethod(Class<?> cls, String name, Class<?>... paramTypes)
      throws NoSuchMethodException {
    while (cls != null) {
      try {
        // getDeclaredMethod sees private members but only of this class, so the loop climbs to the
        // superclass until Object's parent, null, ends it.
        return cls.getDeclaredMethod(name, paramTypes);
      } catch (NoSuchMethodException e) {
        cls = cls.getSuperclass();
      }
    }
    throw new NoSuchMethodException();
  }

  public static class MethodInvoker {
    private final Object target;
    private final String methodName;
    private final List<Class<?>> paramTypes;
    private final List<Object> args;
    private Class<?> targetClass;
    private boolean accessible, isStatic;

    public MethodInvoker(Object target, String methodName) {
      this.target = target;
      this.methodName = methodName;
      paramTypes = new ArrayList<>();
      args = new ArrayList<>();
      this.targetClass = target != null ? target.getClass() : null;
    }

    public <T> MethodInvoker withArg(Class<T> type, T arg) {
      // Lookup uses the declared type, not the argument's runtime class, so a null argument still
      // matches.
      paramTypes.add(type);
      args.add(arg);
      return this;
    }

    public MethodInvoker setAccessible() {
      accessible = true;
      return this;
    }

    public MethodInvoker withStaticClass(Class<?> clazz) {
      isStatic = true;
      targetClass = clazz;
      return this;
    }

    public Object invoke() throws Exception {
      Method method =
          findMethod(targetClass, methodName, paramTypes.toArray(new Class<?>[paramTypes.size()]));
      if (accessible) {
        method.setAccessible(true);
      }
      return isStatic ? method.invoke(null, args.toArray()) :
          method.invoke(target, args.toArray());
    }
  }
}

/*
 * Stand-in for the maker's com.vue.util.ClassUtil helper library, which can't be had. It holds only
 * the member that this project calls.
 */
package com.vue.util;

import java.util.Map;

/**
 * Class helpers.
 */
public final class ClassUtil
{
  private static final Map<Class<?>, Class<?>> WRAPPERS = Map.of(
      boolean.class, Boolean.class, byte.class, Byte.class, char.class, Character.class,
      short.class, Short.class, int.class, Integer.class, long.class, Long.class,
      float.class, Float.class, double.class, Double.class);

  private ClassUtil()
  {
  }

  /**
   * @return the wrapper class of a primitive class, any other class unchanged
   */
  public static Class<?> primitiveToWrapperClass(final Class<?> type)
  {
    Class<?> wrapper = WRAPPERS.get(type);
    return wrapper == null ? type : wrapper;
  }
}

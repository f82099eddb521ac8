/*
 * Stand-in for the maker's com.vue.util.Validator helper library, which can't be had. It holds only
 * the argument checks that this project calls.
 */
package com.vue.util;

/**
 * Argument checks that throw {@link IllegalArgumentException} for a missing value.
 */
public final class Validator
{
  private Validator()
  {
  }

  public static void notNull(final String name, final Object value)
  {
    if (value == null) {
      throw new IllegalArgumentException("Null: " + name);
    }
  }

  public static void notEmpty(final String name, final String value)
  {
    notNull(name, value);
    if (value.isEmpty()) {
      throw new IllegalArgumentException("Empty: " + name);
    }
  }

  public static void notEmpty(final String name, final Object[] value)
  {
    notNull(name, value);
    if (value.length == 0) {
      throw new IllegalArgumentException("Empty: " + name);
    }
  }
}

/*
 * Ordered by String.CASE_INSENSITIVE_ORDER, so Item and ITEM name one entry, a later put keeps the
 * first spelling of the key, and a null key throws NullPointerException.
 */
package vue.exam.core.util;

import java.util.TreeMap;

/**
 * A map from strings whose keys match ignoring case.
 *
 * @param <V> the type of the values
 */
public class CaseInsensitiveMap<V>
    extends TreeMap<String, V>
{
  public CaseInsensitiveMap()
  {
    super(String.CASE_INSENSITIVE_ORDER);
  }
}

/*
 * Wraps a string whose equality and hash decide identity, so two keys built from the same string
 * find the same dictionary entry; toString gives the string unchanged.
 */
package vue.exam.core.content;

/**
 * The key under which a content node is stored in a {@link ContentDictionary}; a reference names
 * its target with it in {@link AttributeKey#SYS_NODE_KEY}.
 */
public final class ContentKey
{
  private final String key;

  public ContentKey(final String key)
  {
    this.key = key;
  }

  @Override
  public boolean equals(final Object o)
  {
    return o instanceof ContentKey && ((ContentKey)o).key.equals(key);
  }

  @Override
  public int hashCode()
  {
    return key.hashCode();
  }

  @Override
  public String toString()
  {
    return key;
  }
}

/*
 * Stand-in for the maker's vue.type.SelectorEnumeration library class, which can't be had. It holds
 * only the members that this project calls.
 */
package vue.type;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A named selector with a readable label; subclasses keep their own registries of members.
 */
public abstract class SelectorEnumeration
    implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String name;
  private final String label;

  protected SelectorEnumeration(final String name, final String label)
  {
    this.name = name;
    this.label = label;
  }

  public String getLabel()
  {
    return label;
  }

  @Override
  public String toString()
  {
    return name;
  }

  /**
   * @return the member whose name equals the given string
   * @throws NoSuchElementException when no member has that name
   */
  public static SelectorEnumeration selectorFromString(
      final Enumeration<? extends SelectorEnumeration> members, final String name)
  {
    while (members.hasMoreElements()) {
      SelectorEnumeration member = members.nextElement();
      if (member.toString().equals(name)) {
        return member;
      }
    }
    throw new NoSuchElementException(name);
  }
}

/*
 * Lists section orderings, each with a display name and a flag for orderings that are chosen as
 * the test goes. orderingTypeFromString maps a stored name back to its constant.
 */
package vue.exam.core.content;

/**
 * The orderings of a section's content; the name is what an ORDERING_TYPE value holds.
 */
public enum OrderingType
{
  SEQUENTIAL("Sequential", false),
  RANDOM("Random", false),
  RANDOM_WEIGHTED("Random Weighted", false),
  LOFT("LOFT", false),
  SCRIPTED("Scripted", false),
  ACT_ADAPTIVE("ACT Adaptive", true),
  VUE_ADAPTIVE("VUE Adaptive", true);

  private final String name;
  private final boolean delayed;

  private OrderingType(final String name, final boolean delayed)
  {
    this.name = name;
    this.delayed = delayed;
  }

  public String getName()
  {
    return name;
  }

  /** @return whether the next content depends on earlier answers, so it can't be chosen up front */
  public boolean isDelayedOrdering()
  {
    return delayed;
  }

  /** @return the ordering type with the given name, or null when there is none */
  public static OrderingType orderingTypeFromString(final String name)
  {
    for (OrderingType type : values()) {
      // Matches the display name exactly, case included: "Random Weighted" gives RANDOM_WEIGHTED,
      // while "RANDOM_WEIGHTED" or null gives null.
      if (type.name.equals(name)) {
        return type;
      }
    }
    return null;
  }
}

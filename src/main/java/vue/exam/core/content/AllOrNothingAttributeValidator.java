/*
 * Faults when exactly one of two attributes reads as non-null. Both keys are also permitted, so
 * the inherited type check covers their values.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that two attributes are either both set or both unset (defaults included).
 */
public class AllOrNothingAttributeValidator
    extends BaseNodeValidator
{
  private final AttributeKey first;
  private final AttributeKey second;

  public AllOrNothingAttributeValidator(final AttributeKey first, final AttributeKey second)
  {
    super(first, second);
    this.first = first;
    this.second = second;
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // Nullness comes from getAttribute, so a non-null default counts as set; with first set and
    // second unset with no default, one fault results.
    if ((node.getAttribute(first) == null) != (node.getAttribute(second) == null)) {
      faults.add(new NodeFault(true, "The " + first + " and " + second
          + " attributes must be set together or not at all."));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

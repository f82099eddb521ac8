/*
 * Forbids two permitted attributes from being set together, reading both through getAttribute when
 * the whole node is checked.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that the second attribute is not set when the first one is (defaults included).
 */
public class IfAttributeDefinedThenOtherAttributeNotDefinedValidator
    extends BaseNodeValidator
{
  private final AttributeKey defined;
  private final AttributeKey other;

  public IfAttributeDefinedThenOtherAttributeNotDefinedValidator(final AttributeKey defined, final AttributeKey other)
  {
    super(defined, other);
    this.defined = defined;
    this.other = other;
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // Only the case where both are non-null is an error: first set with second null passes, and so
    // does neither set. The message names the second key as the one that must go.
    if (node.getAttribute(defined) != null && node.getAttribute(other) != null) {
      faults.add(new NodeFault(true, "The " + other + " attribute must not be set when the " + defined
          + " attribute is set."));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

/*
 * Compares two attributes read with their defaults, numerically as doubles, so an Integer lower
 * bound and a Double upper bound compare correctly.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that the value of a lower bound attribute is not greater than the value of an upper
 * bound attribute, when both have a numeric value (defaults included).
 */
public class BoundsValidator
    extends BaseNodeValidator
{
  private final AttributeKey lower;
  private final AttributeKey upper;

  public BoundsValidator(final AttributeKey lower, final AttributeKey upper)
  {
    super(lower, upper);
    this.lower = lower;
    this.upper = upper;
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // Reading with defaults lets a default bound take part when the node sets only the other
    // bound.
    Object lowerValue = node.getAttribute(lower);
    Object upperValue = node.getAttribute(upper);
    // A null or non-number on either side skips the check; lower 5 with upper 3 gives one fault,
    // while equal values pass.
    if (lowerValue instanceof Number && upperValue instanceof Number
        && ((Number)lowerValue).doubleValue() > ((Number)upperValue).doubleValue()) {
      faults.add(new NodeFault(true, "The " + lower + " attribute must not be greater than the " + upper
          + " attribute. " + lowerValue + " > " + upperValue));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

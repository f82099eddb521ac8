/*
 * Checks an experimental content interval node as a whole: the interval must be positive, and the
 * minimum position must not exceed the maximum. Values are read through getAttribute, so defaults
 * take part.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Validator for {@link NodeType#EXPERIMENTAL_CONTENT_INTERVAL} nodes: the interval must be greater
 * than zero, and the minimum position must not be greater than the maximum position (defaults
 * count). The attributes are permitted by the other validators of that type.
 */
public class IntervalExperimentalContentNodeValidator
    extends BaseNodeValidator
{
  public IntervalExperimentalContentNodeValidator()
  {
    super();
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    Object interval = node.getAttribute(AttributeKey.EXPERIMENTAL_INTERVAL);
    // intValue truncates, so an interval of 0.5 becomes 0 and is rejected; a missing or
    // non-numeric value skips the test.
    if (interval instanceof Number && ((Number)interval).intValue() <= 0) {
      faults.add(new NodeFault(true, "The " + AttributeKey.EXPERIMENTAL_INTERVAL
          + " attribute must be greater than zero. " + interval));
    }
    Object minimum = node.getAttribute(AttributeKey.EXPERIMENTAL_MIN_POSITION);
    Object maximum = node.getAttribute(AttributeKey.EXPERIMENTAL_MAX_POSITION);
    // Both bounds must be numbers before they are compared; with minimum 5 and maximum 3 the
    // message ends "5 > 3", while equal bounds pass.
    if (minimum instanceof Number && maximum instanceof Number
        && ((Number)minimum).intValue() > ((Number)maximum).intValue()) {
      faults.add(new NodeFault(true, "The " + AttributeKey.EXPERIMENTAL_MIN_POSITION
          + " attribute must not be greater than the " + AttributeKey.EXPERIMENTAL_MAX_POSITION
          + " attribute. " + minimum + " > " + maximum));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

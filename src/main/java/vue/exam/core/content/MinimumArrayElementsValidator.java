/*
 * Sets a floor on the element count of array values for one or more attributes, testing each key
 * on its own after the base type check.
 */
package vue.exam.core.content;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Verifies that an array value of any of the given attributes has at least a minimum number of
 * elements.
 */
public class MinimumArrayElementsValidator
    extends BaseNodeValidator
{
  private final int minimum;

  public MinimumArrayElementsValidator(final int minimum, final AttributeKey ... keys)
  {
    super(keys);
    this.minimum = minimum;
  }

  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));
    // Counting by reflection covers primitive arrays too. With minimum 2, a one-element array
    // fails with a message ending " 1", and a minimum of 0 or less never fails.
    if (getPermittedKeys().contains(key) && value != null && value.getClass().isArray()
        && Array.getLength(value) < minimum) {
      faults.add(new NodeFault(true, "The " + key + " attribute must have at least " + minimum
          + " element(s). " + Array.getLength(value)));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

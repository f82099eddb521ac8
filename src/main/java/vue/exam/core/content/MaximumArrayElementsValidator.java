/*
 * Caps the element count of one attribute's array value, adding its fault after any from the base
 * type check.
 */
package vue.exam.core.content;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Verifies that an array value of the given attribute has at most a maximum number of elements.
 */
public class MaximumArrayElementsValidator
    extends BaseNodeValidator
{
  private final int maximum;

  public MaximumArrayElementsValidator(final int maximum, final AttributeKey key)
  {
    super(key);
    this.maximum = maximum;
  }

  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));
    // Array.getLength works on primitive arrays too, so int[] is counted as well as Object[]. With
    // maximum 3, an array of 4 is rejected and the message ends " 4"; null and non-array values
    // pass.
    if (getPermittedKeys().contains(key) && value != null && value.getClass().isArray()
        && Array.getLength(value) > maximum) {
      faults.add(new NodeFault(true, "The " + key + " attribute must have at most " + maximum
          + " element(s). " + Array.getLength(value)));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

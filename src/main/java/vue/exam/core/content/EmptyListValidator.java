/*
 * Adds a non-empty rule for one attribute whose value is an object array, on top of the base type
 * check.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Verifies that an array value of the given attribute is not empty.
 */
public class EmptyListValidator
    extends BaseNodeValidator
{
  public EmptyListValidator(final AttributeKey key)
  {
    super(key);
  }

  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    // Starts from the base faults in a growable copy, because the list from Arrays.asList is
    // fixed-size and add would throw. Primitive arrays and null fall outside instanceof Object[],
    // so the test below skips them.
    List<NodeFault> faults = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));
    if (getPermittedKeys().contains(key) && value instanceof Object[] && ((Object[])value).length == 0) {
      faults.add(new NodeFault(true, "The " + key + " attribute must not be empty."));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

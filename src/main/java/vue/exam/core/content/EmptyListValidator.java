package vue.exam.core.content;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Verifies that an array or list value of the given attribute is not empty.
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
    List<NodeFault> faults = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));
    boolean empty = value instanceof Collection
        ? ((Collection<?>)value).isEmpty()
        : value != null && value.getClass().isArray() && Array.getLength(value) == 0;
    if (getPermittedKeys().contains(key) && empty) {
      faults.add(new NodeFault(true, "The " + key + " attribute must not be empty."));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

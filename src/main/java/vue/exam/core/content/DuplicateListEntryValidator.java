/*
 * Adds a no-repeat rule for the object arrays of one key to the inherited type check, reporting
 * faults in entry order.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Verifies that an array value of the given attribute holds no entry twice; each repeat
 * after the first is a fault.
 */
public class DuplicateListEntryValidator
    extends BaseNodeValidator
{
  public DuplicateListEntryValidator(final AttributeKey key)
  {
    super(key);
  }

  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));
    // A primitive array such as int[] is not an Object[], so it is not checked.
    if (getPermittedKeys().contains(key) && value instanceof Object[]) {
      Set<Object> seen = new HashSet<Object>();
      for (Object entry : (Object[])value) {
        // Entries x, y, x, x give two faults; two nulls also count as a repeat, because HashSet
        // holds null.
        if (!seen.add(entry)) {
          faults.add(new NodeFault(true, "The " + key + " attribute must not contain an entry twice. " + entry));
        }
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

/*
 * Rejects repeated strings within one attribute's String[] value, with one fault per repeat, after
 * the base type check.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Verifies that a String array value of the given attribute holds no string twice; each repeat
 * after the first is a fault.
 */
public class NoDuplicateStringValidator
    extends BaseNodeValidator
{
  public NoDuplicateStringValidator(final AttributeKey key)
  {
    super(key);
  }

  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));
    // Only a real String[] is scanned; an Object[] that happens to hold strings is skipped.
    if (getPermittedKeys().contains(key) && value instanceof String[]) {
      Set<String> seen = new HashSet<String>();
      for (String string : (String[])value) {
        // HashSet.add returns false for a string already seen, so {"a", "a", "a"} gives two
        // faults; null elements are tracked the same way.
        if (!seen.add(string)) {
          faults.add(new NodeFault(true, "The " + key + " attribute must not contain a string twice. " + string));
        }
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

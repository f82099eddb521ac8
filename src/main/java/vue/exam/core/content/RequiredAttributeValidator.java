/*
 * Reuses the base class's permitted keys as the list of required keys and reports one error fault
 * for each key whose value reads back as null.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that each of the given attributes has a value on the node; a key's default counts as a
 * value.
 */
public class RequiredAttributeValidator
    extends BaseNodeValidator
{
  public RequiredAttributeValidator(final AttributeKey ... required)
  {
    super(required);
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // Iterates the keys given to the constructor; an empty list yields no faults.
    for (AttributeKey key : getPermittedKeys()) {
      if (node.getAttribute(key) == null) {
        // The true argument marks an error rather than a warning, and the message names the key
        // through its toString.
        faults.add(new NodeFault(true, "The " + key + " attribute is required."));
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

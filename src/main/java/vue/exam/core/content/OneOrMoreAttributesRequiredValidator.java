/*
 * Requires at least one of a set of keys to have a value on the node, read through getAttribute
 * when the node is checked.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that at least one of the given attributes is set (defaults included).
 */
public class OneOrMoreAttributesRequiredValidator
    extends BaseNodeValidator
{
  public OneOrMoreAttributesRequiredValidator(final AttributeKey ... keys)
  {
    super(keys);
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    boolean found = false;
    for (AttributeKey key : getPermittedKeys()) {
      // With keys A and B, A null and B set passes; an empty key set can never pass.
      found |= node.getAttribute(key) != null;
    }
    if (!found) {
      faults.add(new NodeFault(true, "At least one of the attributes " + getPermittedKeys() + " is required."));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

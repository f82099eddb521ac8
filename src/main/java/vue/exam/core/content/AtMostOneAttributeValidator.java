/*
 * Counts how many permitted keys read as non-null, defaults included, and gives a single fault
 * when more than one does.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that at most one of the given attributes is set (defaults included).
 */
public class AtMostOneAttributeValidator
    extends BaseNodeValidator
{
  public AtMostOneAttributeValidator(final AttributeKey ... keys)
  {
    super(keys);
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    List<AttributeKey> found = new ArrayList<AttributeKey>();
    // Keys are scanned in constructor order, so the message lists the found keys in that order; a
    // key with a non-null default always counts.
    for (AttributeKey key : getPermittedKeys()) {
      if (node.getAttribute(key) != null) {
        found.add(key);
      }
    }
    if (found.size() > 1) {
      faults.add(new NodeFault(true, "Only one of the attributes " + getPermittedKeys()
          + " may be set on the same node, found " + found));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

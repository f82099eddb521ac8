/*
 * Rejects a node whose name is missing or empty; it permits no attributes.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that the node has a name that is neither null nor empty.
 */
public class NameRequiredValidator
    extends BaseNodeValidator
{
  public NameRequiredValidator()
  {
    super();
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // isEmpty checks length only, so a name made of spaces passes. The null test comes first, so
    // isEmpty is never called on null.
    if (node.getName() == null || node.getName().isEmpty()) {
      faults.add(new NodeFault(true, "The " + node.getType() + " node must have a name."));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

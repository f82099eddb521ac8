/*
 * Rejects a node with no children; it permits no attributes and checks only the node as a whole.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that the node has at least one child.
 */
public class HasChildrenNodeValidator
    extends BaseNodeValidator
{
  public HasChildrenNodeValidator()
  {
    super();
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // Any count from one up passes; zero gives a single error that names the node type.
    if (node.childCount() == 0) {
      faults.add(new NodeFault(true, "The " + node.getType() + " node must have at least one child."));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

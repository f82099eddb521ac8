/*
 * Enforces leaf nodes at two points: each child offered through acceptChild is rejected outright,
 * and acceptNode rejects a node that already holds children.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that the node is a leaf: a node with children is a fault, and so is every child offered
 * to it.
 */
public class HasNoChildrenNodeValidator
    extends BaseNodeValidator
{
  public HasNoChildrenNodeValidator()
  {
    super();
  }

  @Override
  public NodeFault[] acceptChild(final ContentNode parent, final ContentNode child, final ContentDictionary dictionary)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // The child and the dictionary are not examined, so a parent gets one error for each child
    // offered, whatever that child is.
    faults.add(new NodeFault(true, "The " + parent.getType() + " node cannot have children."));
    return faults.toArray(EMPTY_FAULT_LIST);
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    if (node.childCount() > 0) {
      // The count is appended, so a node with 3 children yields a message ending " 3".
      faults.add(new NodeFault(true, "The " + node.getType() + " node cannot have children. " + node.childCount()));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

/*
 * Treats the base class's permitted keys as required and adds an error fault for every key that is
 * absent from the node's own attributes.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that each of the given attributes is set on the node itself; a key's default does not
 * count.
 */
public class RequiredLocalAttributeValidator
    extends BaseNodeValidator
{
  public RequiredLocalAttributeValidator(final AttributeKey ... required)
  {
    super(required);
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    for (AttributeKey key : getPermittedKeys()) {
      // getLocalAttribute looks only at the node itself, so a default-only key is still reported
      // here while RequiredAttributeValidator would accept it.
      if (node.getLocalAttribute(key) == null) {
        // Error fault; its wording differs from the one used by RequiredAttributeValidator, so the
        // two can be told apart in a fault list.
        faults.add(new NodeFault(true, "The " + key + " attribute must be set on the node."));
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

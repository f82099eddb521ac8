/*
 * Holds static checks only; the private constructor keeps it from being instantiated.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks shared by several validators.
 */
public final class CommonValidations
{
  private CommonValidations()
  {
  }

  /**
   * @return a fault with the message for each child whose content type is not one of the allowed
   * types, and one when the node has no child at all
   */
  public static List<NodeFault> validateContentTree(final ContentNode node, final String message,
                                                    final NodeType ... allowedChildTypes)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // An empty node gets one fault carrying the bare message, and the loop below then adds
    // nothing.
    if (node.childCount() == 0) {
      faults.add(new NodeFault(true, message));
    }
    for (ContentNode child : node.getChildren()) {
      // Compares content types, so a reference counts as its SYS_REF_TYPE, and a reference without
      // one reports "found null".
      if (!Arrays.asList(allowedChildTypes).contains(child.getContentType())) {
        faults.add(new NodeFault(true, message + ", found " + child.getContentType()));
      }
    }
    return faults;
  }
}

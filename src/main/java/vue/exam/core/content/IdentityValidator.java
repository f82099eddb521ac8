/*
 * Rejects node names that contain any of a set of forbidden substrings and reports each hit
 * separately; it permits no attributes.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that the node's name contains none of the given strings; a node without a name passes.
 */
public class IdentityValidator
    extends BaseNodeValidator
{
  /** The strings that a name must not contain */
  private final String[] forbidden;

  public IdentityValidator(final String ... forbidden)
  {
    super();
    this.forbidden = forbidden;
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    String name = node.getName();
    if (name != null) {
      for (String string : forbidden) {
        // contains is case-sensitive and every forbidden string is tested, so with forbidden "."
        // and "/" the name "a.b/c" yields two errors.
        if (name.contains(string)) {
          faults.add(new NodeFault(true, "The name of the " + node.getType() + " node must not contain '"
              + string + "'. " + name));
        }
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

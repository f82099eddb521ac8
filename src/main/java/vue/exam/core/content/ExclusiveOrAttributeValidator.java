package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Validates that exactly one of the permitted attributes is used on the same tag.
 */
public class ExclusiveOrAttributeValidator
    extends BaseNodeValidator
{
  /**
   * Creates a new instance.  Uses the {@link BaseNodeValidator} for child and local attribute
   * validation.
   *
   * @param permitted set of attributes that may be used in the validated content node
   */
  public ExclusiveOrAttributeValidator(final AttributeKey ... permitted)
  {
    super(permitted);
  }

  @Override
  public NodeFault[] acceptContent(ContentNode node, ContentDictionary dictionary)
  {
    // Content validation applies the same exactly-one rule as node validation.
    return acceptNode(node);
  }

  @Override
  public NodeFault[] acceptNode(ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    Set<AttributeKey> keys = getPermittedKeys();
    List<AttributeKey> found = new ArrayList<AttributeKey>();
    // Only key presence in the attribute map counts, not the value stored under it.
    for (AttributeKey key : keys) {
      if (node.getAttributeMap().containsKey(key)) {
        found.add(key);
      }
    }

    // No permitted key present and more than one present are separate faults. Exactly one present
    // yields an empty array.
    if (found.isEmpty()) {
      faults.add(new NodeFault(true, true,
        "Required exactly one of the following attributes " + keys + " but found none"));
    } else if (found.size() > 1) {
      faults.add(new NodeFault(true, true,
        "Only one of the following attributes may be used on the same node " + found));
    }

    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

/*
 * Checks, in acceptNode, the node array under one attribute for repeated values of a field
 * attribute of its elements, compared by equals and hashCode.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Verifies that no two nodes in the node array of one attribute have the same value of a field
 * attribute; nodes without that value are not compared. Only the array attribute is permitted,
 * since the field is an attribute of the nodes in the array.
 */
public class DuplicateAttributeNodeValidator
    extends BaseNodeValidator
{
  private final AttributeKey arrayKey;
  private final AttributeKey fieldKey;

  public DuplicateAttributeNodeValidator(final AttributeKey arrayKey, final AttributeKey fieldKey)
  {
    super(arrayKey);
    this.arrayKey = arrayKey;
    this.fieldKey = fieldKey;
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // A value that is not a node array, or no value at all, means nothing to compare and no fault.
    Object nodes = node.getAttribute(arrayKey);
    if (nodes instanceof ContentNode[]) {
      Set<Object> seen = new HashSet<Object>();
      for (ContentNode element : (ContentNode[])nodes) {
        Object field = element.getAttribute(fieldKey);
        // Field values are read with getAttribute, so a non-null default makes elements without
        // their own value collide; values a, b, a give one fault naming a.
        if (field != null && !seen.add(field)) {
          faults.add(new NodeFault(true, "The " + fieldKey + " attribute must be unique among the nodes of the "
              + arrayKey + " attribute. " + field));
        }
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

/*
 * Walks an item's response rule set condition by condition, and recursively through each
 * operator's nested operators, looking for cheating occurred operators. For each such operator
 * that names a response, every entry of the item's ITEMS with that name that is not a video
 * response item yields a fault. A name that matches no response yields none.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Validator for {@link NodeType#ITEM} nodes: verifies that cheating detection is asked of video
 * responses only. A cheating occurred operator in the item's response rule set (nested operators
 * included) that names a response of the item must name a video response item.
 */
public class CheatingDetectionForVideoResponseOnlyValidator
    extends BaseNodeValidator
{
  public CheatingDetectionForVideoResponseOnlyValidator()
  {
    super();
  }

  @Override
  public NodeFault[] acceptContent(final ContentNode node, final ContentDictionary dictionary)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    ContentNode ruleSet = (ContentNode)node.getAttribute(AttributeKey.RESPONSE_RULE_SET);
    // A missing rule set, or a rule set without conditions, means nothing to check and no fault.
    ContentNode[] conditions = (ruleSet == null) ? null
        : (ContentNode[])ruleSet.getAttribute(AttributeKey.RESPONSE_CONDITIONS);
    if (conditions != null) {
      for (ContentNode condition : conditions) {
        validateOperators(node, (ContentNode[])condition.getAttribute(AttributeKey.OPERATORS), faults);
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }

  private static void validateOperators(final ContentNode item, final ContentNode[] operators,
                                        final List<NodeFault> faults)
  {
    if (operators == null) {
      return;
    }
    // Re-read at every level of the recursion; when ITEMS is absent no operator can fault, though
    // the nesting is still walked.
    ContentNode[] responses = (ContentNode[])item.getAttribute(AttributeKey.ITEMS);
    for (ContentNode operator : operators) {
      String responseName = (String)operator.getAttribute(AttributeKey.RESPONSE_NAME);
      if (operator.getType() == NodeType.CHEATING_OCCURRED_OPERATOR && responseName != null
          && responses != null) {
        for (ContentNode response : responses) {
          if (responseName.equals(response.getName())
              && response.getType() != NodeType.VIDEO_RESPONSE_ITEM) {
            faults.add(new NodeFault(true, "A " + operator.getType().getLabel()
                + " operator references response identifier '" + responseName + "' of item '"
                + item.getName() + "', which is a " + response.getType().getLabel()
                + "; cheating detection is available for a " + NodeType.VIDEO_RESPONSE_ITEM.getLabel()
                + " only."));
          }
        }
      }
      // The recursion runs for every operator, not just cheating ones, and reads nested operators
      // locally, so a default for OPERATORS applies only at the top level.
      validateOperators(item, (ContentNode[])operator.getLocalAttribute(AttributeKey.OPERATORS), faults);
    }
  }
}

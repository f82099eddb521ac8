/*
 * Checks VUE adaptive ordering nodes. The content check just repeats the node check. When
 * logit_constraint is set, each of the four comparator attributes that holds a node must have one
 * of four allowed comparator content types, and each one that does not adds its own fault.
 */
package vue.exam.core.content;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Content node validator for VUE adaptive ordering nodes.
 */
public final class
VUEAdaptiveOrderingNodeValidator extends BaseNodeValidator
{
    /**
     * The comparator content types accepted when logit_constraint is set; comparison uses
     * getContentType, and the list's toString forms the "Expected one of" text in the fault
     * message.
     */
    private static final List<NodeType> allowedComparators;
    static {
        allowedComparators = Arrays.asList(
            new NodeType[] {
                NodeType.TPC_ITEM_COMPARATOR,
                NodeType.MAXIMUM_INFORMATION_ITEM_COMPARATOR,
                NodeType.INITIAL_TPC_ITEM_COMPARATOR,
                NodeType.INITIAL_MAXIMUM_INFORMATION_ITEM_COMPARATOR
            });
    }

    public VUEAdaptiveOrderingNodeValidator()
    {
        super();
    }

// ------------------------------------------------------------------------------------------------
//  NodeValidator implementation
// ------------------------------------------------------------------------------------------------
    @Override
    public NodeFault[] acceptContent(final ContentNode node, final ContentDictionary dictionary)
    {
        // The dictionary is ignored, so content and node validation give the same faults.
        return acceptNode(node);
    }

    @Override
    public NodeFault[] acceptNode(final ContentNode node)
    {
        List<NodeFault> faults = new ArrayList<NodeFault>();
        // Without a logit constraint no comparator is checked and no fault is reported.
        BigDecimal logitConstraint = (BigDecimal)node.getAttribute(AttributeKey.LOGIT_CONSTRAINT);
        if (logitConstraint != null)
        {
            List<ContentNode> comparators = new ArrayList<ContentNode>();
            comparators.add((ContentNode)node.getAttribute(AttributeKey.INITIAL_COMPARATOR));
            comparators.add((ContentNode)node.getAttribute(AttributeKey.ALL_CORRECT_COMPARATOR));
            comparators.add((ContentNode)node.getAttribute(AttributeKey.ALL_INCORRECT_COMPARATOR));
            comparators.add((ContentNode)node.getAttribute(AttributeKey.MIXED_COMPARATOR));

            // Each of the four slots is checked on its own and adds its own fault, so two
            // disallowed comparators give two faults. An unset slot is left to the required check.
            for(ContentNode comparator : comparators)
            {
                if (comparator != null && !allowedComparators.contains(comparator.getContentType()))
                {
                    // For example, a mixed comparator of some other type yields one fault quoting
                    // that type and listing the four allowed types.
                    faults.add(new NodeFault(true, false, "'" + comparator.getContentType() + "'" +
                                                          " is not a valid comparator when logit_constraint is specified. Expected one of " +
                                                          allowedComparators));
                }
            }
        }
        // toArray fills EMPTY_FAULT_LIST itself when the faults fit in it, and otherwise allocates
        // a new NodeFault array of the right size.
        return faults.toArray(EMPTY_FAULT_LIST);
    }
}

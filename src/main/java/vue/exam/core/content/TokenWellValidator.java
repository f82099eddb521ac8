/*
 * Checks token well nodes. As with single tokens, acceptAttribute adds its empty list_label check
 * on top of the base class's faults. acceptContent reads the well's TOKENS array and reports each
 * repeated token ident. acceptNode reports nothing.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Content node validator for token well nodes.
 */
final
class TokenWellValidator
        extends BaseNodeValidator
{

// ------------------------------------------------------------------------------------------------
//  Constructors
// ------------------------------------------------------------------------------------------------

    /**
     * Constructs a new <code>TokenWellValidator</code>.
     */
    TokenWellValidator() {
        super(AttributeKey.LIST_LABEL);
    }

// ------------------------------------------------------------------------------------------------
//  Interface: NodeValidator
// ------------------------------------------------------------------------------------------------

    @Override
    public
    NodeFault[] acceptAttribute(ContentNode node,
                                AttributeKey key,
                                Object value)
    {
        List<NodeFault> faults = new ArrayList<NodeFault>(8);
        faults.addAll(Arrays.asList(super.acceptAttribute(node, key, value)));
        // Tags are removed before trimming, so a label made only of markup and spaces, such as
        // "<i> </i>", counts as empty.
        if (AttributeKey.LIST_LABEL.equals(key) &&
            (value instanceof String) &&
            (((String)value).replaceAll("\\<[^>]*>", "").trim().isEmpty())) {
            faults.add(new NodeFault(true, true, "list_label must not be empty. "));
        }

        return faults.isEmpty() ? EMPTY_FAULT_LIST : faults.toArray(new NodeFault[faults.size()]);
    }


    @Override
    public
    NodeFault[] acceptContent(ContentNode node,
                              ContentDictionary dictionary)
    {
        List<NodeFault> faults = new ArrayList<NodeFault>(8);
        // TOKENS is read as an array of token nodes; the dictionary is not used, and a missing
        // array yields no faults.
        faults.addAll(getIdentFaults((ContentNode[])node.getAttribute(AttributeKey.TOKENS)));
        return faults.isEmpty() ? EMPTY_FAULT_LIST : faults.toArray(new NodeFault[faults.size()]);
    }


    @Override
    public
    NodeFault[] acceptNode(ContentNode node) {
        return EMPTY_FAULT_LIST;
    }


// ------------------------------------------------------------------------------------------------
//  Private methods
// ------------------------------------------------------------------------------------------------

    private static
    List<NodeFault> getIdentFaults(ContentNode[] identNodes) {
        // HashSet.add returns false for an ident already seen, so each repeat after the first
        // gives its own fault: idents [a, b, a, a] give two faults, both naming a.
        List<NodeFault> faults = new ArrayList<NodeFault>(8);
        if (identNodes != null) {
            // HashSet allows a single null, so two tokens without an ident are also reported as a
            // duplicate, with the message ending in "null".
            Set<String> allIdents = new HashSet<String>(identNodes.length);
            for (ContentNode node : identNodes) {
                String currentIdent = (String)node.getAttribute(AttributeKey.TOKEN_IDENT);
                if (!allIdents.add(currentIdent)) {
                    faults.add(new NodeFault(true,
                                             true,
                                             "Duplicate token ident detected: " + currentIdent));
                }
            }
        }
        return faults;
    }
}

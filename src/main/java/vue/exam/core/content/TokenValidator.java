/*
 * Checks token nodes. The base validator is given LIST_LABEL as the attribute key. acceptAttribute
 * adds a fault when a list_label string is empty once markup tags and surrounding blanks are
 * removed, and acceptNode requires a non-empty token ident. acceptContent reports nothing.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Content node validator for token nodes.
 */
final
class TokenValidator
        extends BaseNodeValidator
{

// ------------------------------------------------------------------------------------------------
//  Constructors
// ------------------------------------------------------------------------------------------------

    /**
     * Constructs a new <code>TokenValidator</code>.
     */
    TokenValidator() {
        super(AttributeKey.LIST_LABEL);
    }

// ------------------------------------------------------------------------------------------------
//  Interface: BaseNodeValidator
// ------------------------------------------------------------------------------------------------

    @Override
    public
    NodeFault[] acceptAttribute(ContentNode node,
                                AttributeKey key,
                                Object value)
    {
        // The base class's faults come first, so this only adds the label rule on top of them.
        List<NodeFault> faults = new ArrayList<NodeFault>(8);
        faults.addAll(Arrays.asList(super.acceptAttribute(node, key, value)));
        // Tags are stripped before trimming, so "<b> </b>" becomes " " and then "" and fails,
        // while "<b>A</b>" leaves "A" and passes; a value that is not a String is never checked.
        if (AttributeKey.LIST_LABEL.equals(key) &&
            (value instanceof String) &&
            (((String)value).replaceAll("\\<[^>]*>", "").trim().isEmpty())) {
            faults.add(new NodeFault(true, true, "list_label must not be empty. "));
        }

        // The shared EMPTY_FAULT_LIST is returned when no fault was found, so no new array is
        // created in that case.
        return faults.isEmpty() ? EMPTY_FAULT_LIST : faults.toArray(new NodeFault[faults.size()]);
    }


    @Override
    public
    NodeFault[] acceptContent(ContentNode node,
                              ContentDictionary dictionary)
    {
        return EMPTY_FAULT_LIST;
    }


    @Override
    public
    NodeFault[] acceptNode(ContentNode node) {
        List<NodeFault> faults = new ArrayList<NodeFault>(8);
        // A null or zero-length ident fails, but a whitespace-only ident passes because it is not
        // trimmed.
        String ident = (String)node.getAttribute(AttributeKey.TOKEN_IDENT);
        if ((ident == null) || ident.isEmpty()) {
            faults.add(new NodeFault(true, true, "Token ident must not be empty. "));
        }

        return faults.isEmpty() ? EMPTY_FAULT_LIST : faults.toArray(new NodeFault[faults.size()]);
    }
}

package vue.exam.core.content;

import com.vue.util.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements NodeValidator for attributes stored as non-negative
 * integer numbers, as follows:
 *
 * <ul>
 * <li> acceptAttribute():
 *     For permitted keys, the value must be numeric and &gt;= 0.
 * </li>
 * <li> acceptContent():
 *      Always passes.
 * </li>
 * <li> acceptNode():
 *      Always passes.
 * </li>
 * </ul>
 */
public final class NotNegativeIntegerAttributeValidator
    extends BaseNodeValidator
{
    /** Creates attribute validator
     *
     * @param permitted List of permitted keys to validate.
     */
    public NotNegativeIntegerAttributeValidator( AttributeKey... permitted )
    {
        super( permitted );
        // Runs after super(), which Java requires to be the first statement of a constructor.
        Validator.notEmpty( "permitted", permitted );
    }

    @Override
    public NodeFault[] acceptAttribute
    (
        ContentNode node,
        AttributeKey key,
        Object value
    )
    {
        List<NodeFault> result
            = new ArrayList( Arrays.asList( super.acceptAttribute( node, key, value ) ) );

        // Keys outside the permitted set only get the base-class faults.
        if ( getPermittedKeys().contains( key ) )
            try
            {
                // Integer values are checked directly; anything else is cast to String and parsed.
                // A null value, "1.5", " 7" or an out-of-range "3000000000" throws
                // NumberFormatException and is reported as non-numeric. "-4" parses and is
                // reported as negative, and "0" passes.
                if ( toInt (value ) < 0 )
                    result.add
                    (
                        new NodeFault
                        (
                            true,
                            "The " + key + " attribute cannot contain a negative value. " + value
                        )
                    );
            }
            catch ( NumberFormatException nfe )
            {
                result.add
                (
                    new NodeFault
                    (
                        true,
                        "The value in " + key + " is a non-numeric value " + value
                    )
                );
            }
        // An empty result returns the shared empty array instead of allocating a new one.
        return result.isEmpty()
            ? EMPTY_FAULT_LIST
            : result.toArray( new NodeFault[ result.size() ] );
    }

    @Override
    public NodeFault[] acceptContent
    (
        ContentNode node, ContentDictionary dictionary
    )
    {
        // Always passes.
        return EMPTY_FAULT_LIST;
    }

    @Override
    public NodeFault[] acceptNode( ContentNode node )
    {
        // Always passes.
        return EMPTY_FAULT_LIST;
    }

    private static int toInt( Object value )
    {
        if ( value instanceof Integer )
            return ( (Integer) value ).intValue();
        else
            return Integer.parseInt( (String) value );
    }
}

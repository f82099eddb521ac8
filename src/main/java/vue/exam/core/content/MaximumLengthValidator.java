package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NodeValidator for attributes as follows:
 * <ul>
 * <li>
 *     acceptAttribute():
 *     Enforces a maximum length for the value of the given attribute.
 * </li>
 * <li>
 *     acceptContent():
 *     Returns no fault - no action.
 * </li>
 * <li>
 *     acceptNode():
 *     Returns no fault - no action.
 * </li>
 * </ul>
 */
public class MaximumLengthValidator
    extends BaseNodeValidator
{
    /** The maximum character length for a non-null value */
    private final int length;

    /** The attribute key to validate */
    private final AttributeKey key;

    /**
     * Creates Maximum Length Validator
     *
     * @param key The attribute key to validate.
     * @param length The maximum character length for a non-null value.
     */
    public MaximumLengthValidator
    (
        AttributeKey key, int length
    )
    {
        super( key );
        this.key = key;
        this.length = length;
    }

    @Override
    public NodeFault[] acceptAttribute
    (
        ContentNode node,
        AttributeKey key,
        Object value
    )
    {
        // The base-class attribute check is not run here; this method reports only the length
        // fault.
        List<NodeFault> result = new ArrayList<NodeFault>();

        // Only the configured key is checked, and a null value always passes. Length is counted on
        // toString() in UTF-16 chars and the limit is inclusive. With length 10, a 10-char value
        // passes and an 11-char value fails.
        if
        (
            this.key.equals( key )
         && value != null
         && value.toString().length() > length
        )
        {
            result.add(
                new NodeFault
                (
                    true,
                    "Attribute " + key.getLabel()
                    + " has exceeded the maximum length of " + length + "."
                )
            );
        }
        return result.toArray( EMPTY_FAULT_LIST );
    }

    /**
     * Returns an empty fault list.
     *
     * @param node {@inheritDoc}
     * @param dictionary {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public NodeFault[] acceptContent
    (
        ContentNode node, ContentDictionary dictionary
    )
    {
        return EMPTY_FAULT_LIST;
    }

    /**
     * Returns an empty fault list.
     *
     * @param node {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public NodeFault[] acceptNode( ContentNode node )
    {
        return EMPTY_FAULT_LIST;
    }

}

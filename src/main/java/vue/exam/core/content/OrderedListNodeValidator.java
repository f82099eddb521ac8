package vue.exam.core.content;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A NodeValidator for ordered list nodes.
 */
final class OrderedListNodeValidator
    extends BaseNodeValidator
{
    OrderedListNodeValidator()
    {
        super();
    }

    /**
     * Check that the target well ident is not empty, that the source and
     * target wells of an ordered list do not intersect, and that the source
     * well contains at least two items.
     * @param node The node to check.
     * @param dictionary A dictionary. Unused by this validator.
     * @return An array of NodeFault objects - an empty array if the target and
     * source wells are valid; one or more NodeFault's otherwise.
     */
    @Override
    public NodeFault[] acceptContent
    (
        ContentNode node, ContentDictionary dictionary
    )
    {
        List<NodeFault> faults = new ArrayList( 8 ); // Arbitrary.
        ContentNode sourceWell
            = (ContentNode)node.getAttribute( AttributeKey.SOURCE_WELL );
        ContentNode targetWell
            = (ContentNode)node.getAttribute( AttributeKey.TARGET_WELL );

        // Faults are listed in order: target ident, well overlap, then token count. Both wells
        // must be present, because the overlap and token checks dereference them without a null
        // test.
        faults.addAll( getIdentFaults( targetWell ) );
        faults.addAll( getIntersectFaults( sourceWell, targetWell ) );
        faults.addAll( getTokenLengthFaults( sourceWell ) );

        return faults.isEmpty()
             ? EMPTY_FAULT_LIST
             : faults.toArray( new NodeFault[ faults.size() ] );
    }

    /**
     * @param node The node to check.
     * @return an empty array
     */
    @Override
    public NodeFault[] acceptNode( ContentNode node )
    {
        // All checks live in acceptContent; this entry point never reports a fault.
        return EMPTY_FAULT_LIST;
    }
    
    /**
     * Verify that target well ident is not empty
     * 
     * @param node to be checked
     * @return collection of NodeFaults detailing errors in target well ident
     */
    private static List<NodeFault> getIdentFaults
    (
        ContentNode node
    )
    {
        List<NodeFault> faults = new ArrayList( 2 ); // Arbitrary
        String currentIdent;
        
        // A missing target well yields no ident fault here.
        if ( node != null)
        {
            currentIdent
                = (String) node.getAttribute( AttributeKey.TARGET_WELL_IDENT);
            
            // Both null and "" count as empty, while a blank string such as " " passes.
            if ( currentIdent == null || currentIdent.isEmpty() )
                faults.add( new NodeFault( true, true, 
                        "Target well ident must not be empty"));
        }
            
        return faults;
    }

    /**
     * Check ordered list target well for intersection with source well.
     * @param sourceWell The source well for the ordered list.
     * @param targetWell The target well for the ordered list.
     * @return A list of NodeFaults giving any intersection faults found.
     */
    private static List<NodeFault> getIntersectFaults
    (
        ContentNode sourceWell, ContentNode targetWell
    )
    {
        List<NodeFault> faults = new ArrayList( 8 ); // Arbitrary.

        // Unboxing requires all four geometry attributes on both wells; a missing one throws
        // NullPointerException.
        int sourceX = (Integer) sourceWell.getAttribute( AttributeKey.X_COORD );
        int sourceY = (Integer) sourceWell.getAttribute( AttributeKey.Y_COORD );
        int sourceWidth = (Integer) sourceWell.getAttribute( AttributeKey.WIDTH );
        int sourceHeight = (Integer) sourceWell.getAttribute( AttributeKey.HEIGHT );
        int targetX = (Integer) targetWell.getAttribute( AttributeKey.X_COORD );
        int targetY = (Integer) targetWell.getAttribute( AttributeKey.Y_COORD );
        int targetWidth = (Integer) targetWell.getAttribute( AttributeKey.WIDTH );
        int targetHeight = (Integer) targetWell.getAttribute( AttributeKey.HEIGHT );

        Rectangle sourceRectangle
            = new Rectangle( sourceX, sourceY, sourceWidth, sourceHeight );

        Rectangle targetRectangle
            = new Rectangle( targetX, targetY, targetWidth, targetHeight );

        // Rectangle.intersects needs shared interior. Source (0,0,10,10) and target (10,0,10,10)
        // only touch at x = 10 and pass, while a target at x = 9 overlaps by one unit and faults.
        // A well with zero or negative width or height never intersects.
        if ( sourceRectangle.intersects( targetRectangle ) )
            faults.add( new NodeFault( true, true,
                "Source and target wells for ordered lists can not intersect" ) );

        return faults;
    }

    /**
     * Ensure that the source well of the node contains at least two items
     * @param sourceWell The source well to check.
     * @return A non-null Collection of NodeFaults listing invalid source wells.
     */
    private static List<NodeFault> getTokenLengthFaults
    (
        ContentNode sourceWell
    )
    {
        List<NodeFault> faults = new ArrayList( 8 ); // Arbitrary.

        // Set of tokens for the source well.
        ContentNode[] tokens
            = (ContentNode[]) sourceWell.getAttribute( AttributeKey.TOKENS );
        // A missing token array counts the same as one with fewer than two entries; exactly two
        // tokens pass.
        if ( tokens == null || tokens.length < 2 )
            faults.add( new NodeFault(
                true,
                true,
                "An ordered list must have at least two tokens"
                        ) );

        return faults;
    }
}

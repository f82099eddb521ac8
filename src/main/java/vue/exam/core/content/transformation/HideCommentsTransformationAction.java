package vue.exam.core.content.transformation;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * Encapsulation of the additional attributes needed to hide comments on an instance of a
 * {@link NodeType#ITEM} or {@link NodeType#ASSESSMENT}.
 */
public class HideCommentsTransformationAction implements TransformationAction
{
	@Override
	public ContentNode perform(ContentNode target)
	{
		// ALLOW_COMMENTS is set to FALSE rather than removed. Nodes that are neither assessments
		// nor items pass through unchanged.
		if ( target.getType().equals(NodeType.ASSESSMENT) )
		{
			target.setAttribute(AttributeKey.ALLOW_COMMENTS,Boolean.FALSE);
		}
		
		if (target.getType().equals(NodeType.ITEM))
		{
			target.setAttribute(AttributeKey.ALLOW_COMMENTS,Boolean.FALSE);
		}
		// The same node is returned, changed in place.
		return target;
	}
}

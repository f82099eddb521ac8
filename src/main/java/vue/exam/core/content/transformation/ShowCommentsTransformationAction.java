package vue.exam.core.content.transformation;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * Encapsulation of the additional attributes needed to display comments on an
 * instance of a {@link NodeType#ITEM} or {@link NodeType#ASSESSMENT}.
 */
public class ShowCommentsTransformationAction implements TransformationAction
{
	@Override
	public ContentNode perform(ContentNode target)
	{
		// ALLOW_COMMENTS is set to TRUE explicitly. Other node types pass through unchanged, and
		// the same node is returned.
		if ( target.getType().equals(NodeType.ASSESSMENT) )
		{
			target.setAttribute(AttributeKey.ALLOW_COMMENTS,Boolean.TRUE);
		}
		
		if (target.getType().equals(NodeType.ITEM))
		{
			target.setAttribute(AttributeKey.ALLOW_COMMENTS,Boolean.TRUE);
		}
		return target;
	}
}

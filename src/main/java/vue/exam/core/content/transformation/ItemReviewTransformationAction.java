package vue.exam.core.content.transformation;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * Encapsulation of the additional attributes needed to display an instance of a
 * content node in internal item review mode.
 */
public final class ItemReviewTransformationAction implements TransformationAction
{
	@Override
	public ContentNode perform(ContentNode target)
	{
		// Remove any unnecessary attributes
		target.removeAttribute(AttributeKey.PRECONDITION);
		// Preconditions are removed from every node, whatever its type.
		target.removeAttribute(AttributeKey.CHILD_PRECONDITIONS);
		if ( target.getType().equals(NodeType.SECTION) || target.getType().equals(NodeType.ASSESSMENT) )
		{
			// A fresh empty SELECTION replaces any existing one on sections and assessments, and
			// their evaluator is removed.
			target.setAttribute(AttributeKey.SELECTION,new ContentNode(NodeType.SELECTION,null));
			target.removeAttribute(AttributeKey.EVALUATOR);
		}
		
		return target;
	}
}

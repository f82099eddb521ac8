/*
 * Mutates the given node in place and returns that same instance: items and sections get their
 * previous-navigation flag set to false, and sections also lose previous-section navigation.
 */
package vue.exam.core.content.transformation;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * Disables the navigation controls of a {@link NodeType#ITEM} or {@link NodeType#SECTION}: the
 * flags that make backward navigation available are set to false.
 */
public class DisableNavigationControlsTransformationAction implements TransformationAction
{
	@Override
	public ContentNode perform(ContentNode target)
	{
		// Nodes that are neither items nor sections pass through unchanged.
		if (target.getType().equals(NodeType.ITEM) || target.getType().equals(NodeType.SECTION))
		{
			// setAttribute overwrites any value already set on the node, including an earlier
			// true.
			target.setAttribute(AttributeKey.PREVIOUS_NAVIGATION_AVAILABLE, Boolean.FALSE);
		}

		// A separate test rather than an else branch, so a section ends up with both flags set to
		// false.
		if (target.getType().equals(NodeType.SECTION))
		{
			target.setAttribute(AttributeKey.PREVIOUS_SECTION_NAVIGATION_AVAILABLE, Boolean.FALSE);
		}
		// Returns the argument itself, so the caller's reference and the result are the same node.
		return target;
	}
}

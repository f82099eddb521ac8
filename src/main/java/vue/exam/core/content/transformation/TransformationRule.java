package vue.exam.core.content.transformation;

import java.util.Set;

import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * Applies a transformation to the content nodes of its target types.
 */
public interface TransformationRule
{
	/**
	 * @return the node, changed
	 */
	ContentNode apply(ContentNode contentNode);

	/**
	 * @return the node types whose nodes the rule applies to
	 */
	Set<NodeType> getTargetTypes();
}

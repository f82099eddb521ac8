package vue.exam.core.content.transformation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * {@link TransformationRule} that enables showing comments on an
 * instance of a {@link NodeType#ITEM} or {@link NodeType#ASSESSMENT}.
 */
public class ShowCommentsTransformationRule implements TransformationRule
{
	/**
	 * Same targets as the hide-comments rule; one set is shared across all calls.
	 */
	private static final Set<NodeType> TARGET_TYPES = new HashSet<NodeType>(Arrays.asList(NodeType.ITEM, NodeType.ASSESSMENT));
	/**
	 * One shared action instance, so it must hold no per-node state.
	 */
	private static final TransformationAction ACTION = new ShowCommentsTransformationAction();
	
	@Override
	public ContentNode apply(ContentNode contentNode)
	{
		return ACTION.perform(contentNode);
	}
	
	@Override
	public Set<NodeType> getTargetTypes()
	{
		return TARGET_TYPES;
	}
}

package vue.exam.core.content.transformation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * {@link TransformationRule} that hides the ability to make comments on an
 * instance of a {@link NodeType#ITEM} or {@link NodeType#ASSESSMENT}.
 */
public class HideCommentsTransformationRule implements TransformationRule
{
	/**
	 * Built once, and the same set is returned from every call to getTargetTypes.
	 */
	private static final Set<NodeType> TARGET_TYPES = new HashSet<NodeType>(Arrays.asList(NodeType.ITEM,NodeType.ASSESSMENT));
	/**
	 * One action instance is shared by all rule instances and must hold no per-node state.
	 */
	private static final TransformationAction ACTION = new HideCommentsTransformationAction();
	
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

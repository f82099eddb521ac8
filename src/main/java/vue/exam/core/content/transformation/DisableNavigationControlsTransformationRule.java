/*
 * Pairs item and section target types with one shared action that disables navigation controls,
 * and apply hands each node straight to that action and returns its result.
 */
package vue.exam.core.content.transformation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/**
 * A {@link TransformationRule} used to disable navigation controls for a {@link NodeType#ITEM} or
 * {@link NodeType#SECTION}.
 */
public final class DisableNavigationControlsTransformationRule implements TransformationRule
{	
	/**
	 * getTargetTypes returns this same set instance to every caller.
	 */
	private static final Set<NodeType> TARGET_TYPES = new HashSet<NodeType>(Arrays.asList(NodeType.ITEM, NodeType.SECTION));
	private static final TransformationAction ACTION = new DisableNavigationControlsTransformationAction();
	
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

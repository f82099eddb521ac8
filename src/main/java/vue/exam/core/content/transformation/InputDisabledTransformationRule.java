/*
 * Marks assessment nodes as input-disabled: the rule names assessments as its only target type and
 * passes apply to a shared nested action, which sets the INPUT_DISABLED attribute to true.
 */
package vue.exam.core.content.transformation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;

/** {@link TransformationRule} that disables user input to the assessment. */
public class InputDisabledTransformationRule implements TransformationRule {
	
	private static final Set<NodeType> TARGET_TYPES = new HashSet<NodeType>(Arrays.asList(NodeType.ASSESSMENT));
	/**
	 * The nested action has no fields, so one instance serves every call.
	 */
	private static final TransformationAction ACTION = new InputDisabledTransformationAction();
	
	@Override
	public ContentNode apply(ContentNode contentNode) {
		return ACTION.perform(contentNode);
	}
	
	@Override
	public Set<NodeType> getTargetTypes() {
		return TARGET_TYPES;
	}
	
	/** Encapsulates disabling of user input to the assessment. */
	public static class InputDisabledTransformationAction
		implements TransformationAction
	{
		@Override
		public ContentNode perform(ContentNode target) {
			
			// This type check repeats the rule's target filter, so the action used alone leaves
			// nodes of any other type unchanged.
			if ( target.getType().equals(NodeType.ASSESSMENT)) {
				target.setAttribute(AttributeKey.INPUT_DISABLED, Boolean.TRUE);
			}
			
			return target;
		}
	}
}

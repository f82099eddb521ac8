package vue.exam.core.content.transformation;

import vue.exam.core.content.ContentNode;

/**
 * Changes a content node in place.
 */
public interface TransformationAction
{
	/**
	 * @return the target, changed
	 */
	ContentNode perform(ContentNode target);
}

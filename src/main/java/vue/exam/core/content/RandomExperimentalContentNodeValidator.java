/*
 * Adds no behavior of its own: BaseNodeValidator is built with an empty key list, leaving this one
 * more member of its type's validators.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#EXPERIMENTAL_CONTENT_RANDOM} nodes. The count and position keys
 * are required and range-checked by the other validators of that type; this one permits no key and
 * reports no fault.
 */
public class RandomExperimentalContentNodeValidator
    extends BaseNodeValidator
{
  public RandomExperimentalContentNodeValidator()
  {
    super();
  }
}

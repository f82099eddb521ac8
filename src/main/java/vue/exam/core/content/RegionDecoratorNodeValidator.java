/*
 * Nothing is overridden; the base class gets an empty key list, so all checks for this type come
 * from its other validators.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#REGION_DECORATOR} nodes. The decorator's keys are permitted by the
 * other validators of that type; this one permits no key and reports no fault.
 */
public class RegionDecoratorNodeValidator
    extends BaseNodeValidator
{
  public RegionDecoratorNodeValidator()
  {
    super();
  }
}

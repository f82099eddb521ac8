package vue.exam.core.content;

/**
 * Validator for {@link NodeType#REGION_DECORATOR} nodes. The decorator's keys are permitted by
 * the other validators of that type. The files give no rule of its own, so it permits no key and
 * reports no fault.
 */
public class RegionDecoratorNodeValidator
    extends BaseNodeValidator
{
  public RegionDecoratorNodeValidator()
  {
    super();
  }
}

package vue.exam.core.content;

/**
 * Validator for {@link NodeType#RANGE_CONTENT_BALANCER} nodes. The balancer's keys are permitted
 * by the other validator of that type. The files give no rule of its own, so it permits no key
 * and reports no fault.
 */
public class RangeContentBalancerNodeValidator
    extends BaseNodeValidator
{
  public RangeContentBalancerNodeValidator()
  {
    super();
  }
}

package vue.exam.core.content;

/**
 * Validator for {@link NodeType#PERCENTAGE_CONTENT_BALANCER} nodes. The balancer's keys are
 * permitted by the other validator of that type. The files give no rule of its own, so it permits
 * no key and reports no fault.
 */
public class PercentageContentBalancerNodeValidator
    extends BaseNodeValidator
{
  public PercentageContentBalancerNodeValidator()
  {
    super();
  }
}

/*
 * All behavior is inherited from BaseNodeValidator; the constructor hands it an empty key list,
 * which is why nothing is permitted here.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#PERCENTAGE_CONTENT_BALANCER} nodes. The balancer's keys are
 * permitted by the other validator of that type; this one permits no key and reports no fault.
 */
public class PercentageContentBalancerNodeValidator
    extends BaseNodeValidator
{
  public PercentageContentBalancerNodeValidator()
  {
    super();
  }
}

/*
 * Every method is inherited from BaseNodeValidator, which receives no keys from the constructor
 * here, hence the empty permitted set.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#RANGE_CONTENT_BALANCER} nodes. The balancer's keys are permitted
 * by the other validator of that type; this one permits no key and reports no fault.
 */
public class RangeContentBalancerNodeValidator
    extends BaseNodeValidator
{
  public RangeContentBalancerNodeValidator()
  {
    super();
  }
}

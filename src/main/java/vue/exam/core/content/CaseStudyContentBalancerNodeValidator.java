package vue.exam.core.content;

/**
 * Validator of the case study content balancer node. Permits its case study types; the balancer's
 * other attributes are permitted and checked by the other validators of its node type. Only the
 * value type check of {@link BaseNodeValidator} applies.
 */
public class CaseStudyContentBalancerNodeValidator
    extends BaseNodeValidator
{
  public CaseStudyContentBalancerNodeValidator()
  {
    super(AttributeKey.CASE_STUDY_TYPES);
  }
}

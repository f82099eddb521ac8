/*
 * Permits only CASE_STUDY_TYPES; a non-null value of the wrong class there is the one fault it
 * reports, and every other check returns none.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#CASE_STUDY_CONTENT_BALANCER} nodes: permits the case study types;
 * the balancer's other attributes are permitted and checked by the other validators of that type.
 * Only the value type check of {@link BaseNodeValidator} applies.
 */
public class CaseStudyContentBalancerNodeValidator
    extends BaseNodeValidator
{
  public CaseStudyContentBalancerNodeValidator()
  {
    super(AttributeKey.CASE_STUDY_TYPES);
  }
}

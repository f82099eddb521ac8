package vue.exam.core.content;

/**
 * Validator of the ACT adaptive assessment evaluation node. No attribute of this node and no rule
 * for it is named, so it permits no attribute and reports no fault.
 */
public class ACTAdaptiveAssessmentEvaluationNodeValidator
    extends BaseNodeValidator
{
  public ACTAdaptiveAssessmentEvaluationNodeValidator()
  {
    super();
  }
}

/*
 * Permits no key, so the inherited type check never fires, and no accept method reports a fault.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ACT_ADAPTIVE_ASSESSMENT_EVALUATION} nodes. It permits no attribute
 * and reports no fault.
 */
public class ACTAdaptiveAssessmentEvaluationNodeValidator
    extends BaseNodeValidator
{
  public ACTAdaptiveAssessmentEvaluationNodeValidator()
  {
    super();
  }
}

/*
 * With an empty permitted set, no value can fail the type check, and every accept method stays at
 * the base's empty result.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ACT_ADAPTIVE_SECTION_EVALUATION} nodes. It permits no attribute
 * and reports no fault.
 */
public class ACTAdaptiveSectionEvaluationNodeValidator
    extends BaseNodeValidator
{
  public ACTAdaptiveSectionEvaluationNodeValidator()
  {
    super();
  }
}

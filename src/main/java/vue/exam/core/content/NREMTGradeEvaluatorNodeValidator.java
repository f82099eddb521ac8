/*
 * Permits no keys and adds no checks for NREMT grade evaluation nodes; a sibling validator
 * requires their keys.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#NREMT_GRADE_EVALUATION} nodes. The evaluation's keys are required
 * by the other validator of that type; this one permits no key and reports no fault.
 */
public class NREMTGradeEvaluatorNodeValidator
    extends BaseNodeValidator
{
  public NREMTGradeEvaluatorNodeValidator()
  {
    super();
  }
}

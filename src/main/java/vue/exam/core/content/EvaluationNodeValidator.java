/*
 * Permits the engine, its parameters and the outcome variables on evaluation nodes; their values
 * face only the base type check, and none is required here.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#EVALUATION} nodes: permits the evaluation engine, the engine's
 * parameters and the outcome variables (the attributes {@link EvaluatorAttributeValidator} reads
 * on each evaluator); only the value type check of {@link BaseNodeValidator} applies.
 */
public class EvaluationNodeValidator
    extends BaseNodeValidator
{
  public EvaluationNodeValidator()
  {
    super(AttributeKey.EVALUATION_ENGINE,
          AttributeKey.EVALUATION_PARAMETERS,
          AttributeKey.OUTCOME_VARIABLES);
  }
}

/*
 * Its four keys reach BaseNodeValidator and nothing is overridden, so the minimum and maximum of
 * the scale are never compared here.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SCALED_EVALUATION} nodes: permits the scale's minimum and maximum,
 * its scale factors and the scaled conversion map; only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class VariableScalingEvaluatorNodeValidator
    extends BaseNodeValidator
{
  public VariableScalingEvaluatorNodeValidator()
  {
    super(AttributeKey.SCALE_MIN, AttributeKey.SCALE_MAX, AttributeKey.SCALE_FACTORS,
          AttributeKey.SCALED_CONVERSION_MAP);
  }
}

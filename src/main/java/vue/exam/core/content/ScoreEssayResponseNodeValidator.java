/*
 * Only the two keys passed to BaseNodeValidator are permitted; nothing is overridden, so no range
 * or presence check applies.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#VANTAGE_EVALUATION} nodes: permits the Vantage prompt code and
 * dimensions; only the value type check of {@link BaseNodeValidator} applies.
 */
public class ScoreEssayResponseNodeValidator
    extends BaseNodeValidator
{
  public ScoreEssayResponseNodeValidator()
  {
    super(AttributeKey.PROMPT_CODE, AttributeKey.DIMENSIONS);
  }
}

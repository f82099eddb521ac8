package vue.exam.core.content;

/**
 * Validator for {@link NodeType#VANTAGE_EVALUATION} nodes: permits the Vantage prompt code and
 * dimensions. Only the value type check of {@link BaseNodeValidator} applies; the files give no
 * other rule.
 */
public class ScoreEssayResponseNodeValidator
    extends BaseNodeValidator
{
  public ScoreEssayResponseNodeValidator()
  {
    super(AttributeKey.PROMPT_CODE, AttributeKey.DIMENSIONS);
  }
}

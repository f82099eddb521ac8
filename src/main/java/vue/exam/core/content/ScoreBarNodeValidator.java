/*
 * Its only member is a constructor passing one key to the base class, which supplies all checking.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SCORE_BAR} nodes: permits the bar color; only the value type check
 * of {@link BaseNodeValidator} applies.
 */
public class ScoreBarNodeValidator
    extends BaseNodeValidator
{
  public ScoreBarNodeValidator()
  {
    super(AttributeKey.BAR_COLOR);
  }
}

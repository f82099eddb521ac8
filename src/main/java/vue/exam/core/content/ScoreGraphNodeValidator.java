/*
 * Passes four keys to BaseNodeValidator and overrides nothing, so the graph's minimum is never
 * compared with its maximum here.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SCORE_GRAPH} nodes: permits the graph's score bar, ticks and
 * minimum and maximum values; only the value type check of {@link BaseNodeValidator} applies.
 */
public class ScoreGraphNodeValidator
    extends BaseNodeValidator
{
  public ScoreGraphNodeValidator()
  {
    super(AttributeKey.SCORE_BAR, AttributeKey.GRAPH_TICKS, AttributeKey.MIN_GRAPH_VALUE,
          AttributeKey.MAX_GRAPH_VALUE);
  }
}

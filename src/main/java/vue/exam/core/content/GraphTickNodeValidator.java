package vue.exam.core.content;

/**
 * Validator of the graph tick node. Permits its value and its label with the label's alignment and
 * color; only the value type check of {@link BaseNodeValidator} applies.
 */
public class GraphTickNodeValidator
    extends BaseNodeValidator
{
  public GraphTickNodeValidator()
  {
    super(AttributeKey.GRAPH_TICK_VALUE,
          AttributeKey.GRAPH_TICK_LABEL,
          AttributeKey.GRAPH_TICK_LABEL_ALIGNMENT,
          AttributeKey.GRAPH_TICK_LABEL_COLOR);
  }
}

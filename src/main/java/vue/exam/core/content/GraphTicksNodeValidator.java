package vue.exam.core.content;

/**
 * Validator of the graph ticks node. Permits its list of ticks and their padding; only the value
 * type check of {@link BaseNodeValidator} applies.
 */
public class GraphTicksNodeValidator
    extends BaseNodeValidator
{
  public GraphTicksNodeValidator()
  {
    super(AttributeKey.GRAPH_TICK_LIST, AttributeKey.GRAPH_TICKS_PADDING);
  }
}

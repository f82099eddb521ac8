/*
 * Permits the tick list and padding of a graph ticks node, checked only for value type.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#GRAPH_TICKS} nodes: permits the list of ticks and their padding;
 * only the value type check of {@link BaseNodeValidator} applies.
 */
public class GraphTicksNodeValidator
    extends BaseNodeValidator
{
  public GraphTicksNodeValidator()
  {
    super(AttributeKey.GRAPH_TICK_LIST, AttributeKey.GRAPH_TICKS_PADDING);
  }
}

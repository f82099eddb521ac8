/*
 * Permits a tick's value and its label with alignment and color; each value gets only the base
 * type check, and none is required.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#GRAPH_TICK} nodes: permits the value and the label with the
 * label's alignment and color; only the value type check of {@link BaseNodeValidator} applies.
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

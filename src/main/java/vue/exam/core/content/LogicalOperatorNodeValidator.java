/*
 * Permits the boolean operation and its operators on logical operator nodes, with no check beyond
 * value type.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#LOGICAL_OPERATOR} nodes: permits the boolean operation and the
 * operators it combines; only the value type check of {@link BaseNodeValidator} applies.
 */
public class LogicalOperatorNodeValidator
    extends BaseNodeValidator
{
  public LogicalOperatorNodeValidator()
  {
    super(AttributeKey.BOOLEAN_OPERATION, AttributeKey.OPERATORS);
  }
}

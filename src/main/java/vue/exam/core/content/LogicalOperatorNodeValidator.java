package vue.exam.core.content;

/**
 * Validator of the logical operator node. Permits its boolean operation and the operators it
 * combines; only the value type check of {@link BaseNodeValidator} applies.
 */
public class LogicalOperatorNodeValidator
    extends BaseNodeValidator
{
  public LogicalOperatorNodeValidator()
  {
    super(AttributeKey.BOOLEAN_OPERATION, AttributeKey.OPERATORS);
  }
}

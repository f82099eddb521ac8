/*
 * Permits five keys; since no accept method is overridden, a non-null value whose class doesn't
 * match its key's value type is the only fault.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#COMPARISON_OPERATOR} nodes (deprecated): permits the comparison
 * test and the attributes an operator uses to name its response and the value compared with it;
 * only the value type check of {@link BaseNodeValidator} applies.
 */
public class ComparisonOperatorNodeValidator
    extends BaseNodeValidator
{
  public ComparisonOperatorNodeValidator()
  {
    super(AttributeKey.COMPARISON_TEST,
          AttributeKey.RESPONSE,
          AttributeKey.RESPONSE_NAME,
          AttributeKey.VALUE,
          AttributeKey.CASE_SENSITIVE);
  }
}

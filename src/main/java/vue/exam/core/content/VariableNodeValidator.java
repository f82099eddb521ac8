/*
 * Six keys are passed to BaseNodeValidator and nothing is overridden, so the minimum and maximum
 * values are not compared with each other or with the default.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#VARIABLE} nodes: permits the variable's name, alias, data type,
 * default, minimum and maximum values; only the value type check of {@link BaseNodeValidator}
 * applies.
 */
public class VariableNodeValidator
    extends BaseNodeValidator
{
  public VariableNodeValidator()
  {
    super(AttributeKey.VARIABLE_NAME, AttributeKey.VARIABLE_ALIAS, AttributeKey.VARIABLE_TYPE,
          AttributeKey.VARIABLE_DEFAULT_VALUE, AttributeKey.VARIABLE_MIN_VALUE,
          AttributeKey.VARIABLE_MAX_VALUE);
  }
}

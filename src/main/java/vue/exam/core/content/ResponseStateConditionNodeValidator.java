/*
 * Passes its single key to BaseNodeValidator and overrides nothing, so only that key is permitted
 * and type-checked here.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#RESPONSE_STATE_CONDITION} nodes: permits the condition's response
 * state actions; only the value type check of {@link BaseNodeValidator} applies.
 */
public class ResponseStateConditionNodeValidator
    extends BaseNodeValidator
{
  public ResponseStateConditionNodeValidator()
  {
    super(AttributeKey.RESPONSE_STATE_ACTIONS);
  }
}

/*
 * Inherits all behavior; the empty key list given to BaseNodeValidator means this validator adds
 * nothing for its type.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#RESPONSE_CONDITION} nodes. The condition's keys are permitted and
 * checked by the other validators of that type; this one permits no key and reports no fault.
 */
public class ResponseConditionNodeValidator
    extends BaseNodeValidator
{
  public ResponseConditionNodeValidator()
  {
    super();
  }
}

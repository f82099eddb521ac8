package vue.exam.core.content;

/**
 * Validator for {@link NodeType#RESPONSE_CONDITION} nodes. The condition's keys are permitted and
 * checked by the other validators of that type. The files give no rule of its own, so it permits
 * no key and reports no fault.
 */
public class ResponseConditionNodeValidator
    extends BaseNodeValidator
{
  public ResponseConditionNodeValidator()
  {
    super();
  }
}

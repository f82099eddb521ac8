package vue.exam.core.content;

/**
 * Validator for the actions of {@link NodeType#RESPONSE_RULE_SET} nodes. The rule set's keys are
 * permitted and checked by the other validators of that type. The files give no rule of its own,
 * so it permits no key and reports no fault.
 */
public class ResponseRuleSetActionsValidator
    extends BaseNodeValidator
{
  public ResponseRuleSetActionsValidator()
  {
    super();
  }
}

/*
 * No overrides: BaseNodeValidator is constructed with no keys, so the rule set's validation rests
 * on the type's other validators.
 */
package vue.exam.core.content;

/**
 * Validator for the actions of {@link NodeType#RESPONSE_RULE_SET} nodes. The rule set's keys are
 * permitted and checked by the other validators of that type; this one permits no key and reports
 * no fault.
 */
public class ResponseRuleSetActionsValidator
    extends BaseNodeValidator
{
  public ResponseRuleSetActionsValidator()
  {
    super();
  }
}

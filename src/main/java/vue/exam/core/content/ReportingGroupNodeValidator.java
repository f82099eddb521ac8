/*
 * Inherits everything from BaseNodeValidator and passes it no keys, so EVALUATOR checks happen
 * elsewhere for this type.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#REPORTING_GROUP} nodes. EVALUATOR is permitted and checked by the
 * EvaluatorAttributeValidator of that type; this one permits no key and reports no fault.
 */
public class ReportingGroupNodeValidator
    extends BaseNodeValidator
{
  public ReportingGroupNodeValidator()
  {
    super();
  }
}

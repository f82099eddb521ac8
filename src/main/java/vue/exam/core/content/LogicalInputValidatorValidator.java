package vue.exam.core.content;

/**
 * Validator of the logical input validator node. Its input validators and logical operator are
 * permitted and checked by the other validators of that node type, so this one permits no further
 * attribute and reports no fault.
 */
public class LogicalInputValidatorValidator
    extends BaseNodeValidator
{
  public LogicalInputValidatorValidator()
  {
    super();
  }
}

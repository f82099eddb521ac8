package vue.exam.core.content;

/**
 * Validator of the input validation of a short response item. Its attributes are permitted by the
 * other validators of that node type, so this one permits no further attribute and reports no
 * fault.
 */
public class InputValidatorValidator
    extends BaseNodeValidator
{
  public InputValidatorValidator()
  {
    super();
  }
}

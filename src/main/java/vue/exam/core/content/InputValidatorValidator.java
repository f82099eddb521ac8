/*
 * Permits no keys and adds no checks for input validation on short response items.
 */
package vue.exam.core.content;

/**
 * Validator for the input validation of {@link NodeType#SHORT_RESPONSE_ITEM} nodes. Its attributes
 * are permitted by the other validators of that type; this one permits no further attribute and
 * reports no fault.
 */
public class InputValidatorValidator
    extends BaseNodeValidator
{
  public InputValidatorValidator()
  {
    super();
  }
}

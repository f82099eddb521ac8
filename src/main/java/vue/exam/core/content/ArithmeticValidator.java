package vue.exam.core.content;

/**
 * Validator of the arithmetic variable evaluation. Its operands, operator, rounding mode and
 * precision are permitted and checked by the other validators of that node type, so this one
 * permits no further attribute and reports no fault.
 */
public class ArithmeticValidator
    extends BaseNodeValidator
{
  public ArithmeticValidator()
  {
    super();
  }
}

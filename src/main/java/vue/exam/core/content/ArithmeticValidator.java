/*
 * Passes no key to the base, so the inherited type check never applies, and every accept method
 * returns no fault.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ARITHMETIC_VARIABLE_EVALUATION} nodes. Their operands, operator,
 * rounding mode and precision are permitted and checked by the other validators of that type; this
 * one permits no further attribute and reports no fault.
 */
public class ArithmeticValidator
    extends BaseNodeValidator
{
  public ArithmeticValidator()
  {
    super();
  }
}

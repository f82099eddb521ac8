/*
 * Adds no permitted keys or checks for logical input validator nodes; sibling validators cover
 * their attributes.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#LOGICAL_INPUT_VALIDATOR} nodes. Their input validators and logical
 * operator are permitted and checked by the other validators of that type; this one permits no
 * further attribute and reports no fault.
 */
public class LogicalInputValidatorValidator
    extends BaseNodeValidator
{
  public LogicalInputValidatorValidator()
  {
    super();
  }
}

/*
 * A null IS_CONTROL_BLOCK passes; a value of any class other than its value type is the sole
 * fault.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#BLOCK} nodes: permits the control block flag; the block's other
 * attributes are permitted by the other validators of that type. Only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class BlockNodeValidator
    extends BaseNodeValidator
{
  public BlockNodeValidator()
  {
    super(AttributeKey.IS_CONTROL_BLOCK);
  }
}

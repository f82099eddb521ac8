package vue.exam.core.content;

/**
 * Validator of the block node. Permits its control block flag; the block's other attributes are
 * permitted by the other validators of {@link NodeType#BLOCK}. Only the value type check of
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

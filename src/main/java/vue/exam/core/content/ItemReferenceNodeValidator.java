/*
 * Permits the referenced item on item reference nodes and checks only its value type.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ITEM_REFERENCE} nodes: permits the item referred to; only the
 * value type check of {@link BaseNodeValidator} applies.
 */
public class ItemReferenceNodeValidator
    extends BaseNodeValidator
{
  public ItemReferenceNodeValidator()
  {
    super(AttributeKey.ITEM);
  }
}

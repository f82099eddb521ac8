package vue.exam.core.content;

/**
 * Validator of the item reference node. Permits the item it refers to; only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class ItemReferenceNodeValidator
    extends BaseNodeValidator
{
  public ItemReferenceNodeValidator()
  {
    super(AttributeKey.ITEM);
  }
}

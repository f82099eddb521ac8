/*
 * Permits no keys and adds no checks; item responses are handled by the item node validator.
 */
package vue.exam.core.content;

/**
 * Validator for the responses of {@link NodeType#ITEM} nodes. They are permitted and checked by
 * {@link ItemNodeValidator}; this one permits no further attribute and reports no fault.
 */
public class ItemResponseValidator
    extends BaseNodeValidator
{
  public ItemResponseValidator()
  {
    super();
  }
}

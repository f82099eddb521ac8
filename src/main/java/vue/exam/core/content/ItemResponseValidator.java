package vue.exam.core.content;

/**
 * Validator of the responses of an item. They are permitted and checked by
 * {@link ItemNodeValidator}, so this one permits no further attribute and reports no fault.
 */
public class ItemResponseValidator
    extends BaseNodeValidator
{
  public ItemResponseValidator()
  {
    super();
  }
}

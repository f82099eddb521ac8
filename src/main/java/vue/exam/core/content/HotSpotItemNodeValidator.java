package vue.exam.core.content;

/**
 * Validator of the hot spot item node. Its attributes are permitted and checked by the other
 * validators of its node type, so this one permits no further attribute and reports no fault.
 */
public class HotSpotItemNodeValidator
    extends BaseNodeValidator
{
  public HotSpotItemNodeValidator()
  {
    super();
  }
}

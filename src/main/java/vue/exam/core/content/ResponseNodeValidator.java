/*
 * The two keys passed to BaseNodeValidator are all it permits; options built with VALUE and
 * HOT_KEY in the tests rely on both.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#RESPONSE} nodes: permits the response's value (its ident) and its
 * hotkey, which ItemNodeValidator reads from the responses of an item; only the value type check
 * of {@link BaseNodeValidator} applies.
 */
public class ResponseNodeValidator
    extends BaseNodeValidator
{
  public ResponseNodeValidator()
  {
    super(AttributeKey.VALUE, AttributeKey.HOT_KEY);
  }
}

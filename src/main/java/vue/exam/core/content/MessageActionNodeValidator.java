package vue.exam.core.content;

/**
 * Validator for {@link NodeType#MESSAGE_ACTION} nodes; WIDTH and HEIGHT are permitted and checked
 * by the other validator of that type. No other key is named for a message action. The files give
 * no rule of its own, so it permits no key and reports no fault.
 */
public class MessageActionNodeValidator
    extends BaseNodeValidator
{
  public MessageActionNodeValidator()
  {
    super();
  }
}

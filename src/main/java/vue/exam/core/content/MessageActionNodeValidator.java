/*
 * Permits no keys and adds no checks for message action nodes; a sibling validator handles their
 * size.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#MESSAGE_ACTION} nodes. WIDTH and HEIGHT are permitted and checked
 * by the other validator of that type; this one permits no key and reports no fault.
 */
public class MessageActionNodeValidator
    extends BaseNodeValidator
{
  public MessageActionNodeValidator()
  {
    super();
  }
}

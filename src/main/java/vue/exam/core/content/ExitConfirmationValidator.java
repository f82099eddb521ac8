/*
 * Permits the exit confirmation flag and its messages on section nodes, and leaves checks beyond
 * value type to the base class.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SECTION} nodes: permits the exit confirmation flag and messages;
 * only the value type check of {@link BaseNodeValidator} applies (how the flag and the messages go
 * together is checked by {@link SectionNodeValidator}).
 */
public class ExitConfirmationValidator
    extends BaseNodeValidator
{
  public ExitConfirmationValidator()
  {
    super(AttributeKey.EXIT_CONFIRMATION, AttributeKey.EXIT_CONFIRMATIONS);
  }
}

/*
 * Permits the enter confirmation flag and its messages on section nodes, and leaves every check
 * beyond value type to the base class.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SECTION} nodes: permits the enter confirmation flag and messages;
 * only the value type check of {@link BaseNodeValidator} applies (how the flag and the messages go
 * together is checked by {@link SectionNodeValidator}).
 */
public class EnterConfirmationValidator
    extends BaseNodeValidator
{
  public EnterConfirmationValidator()
  {
    super(AttributeKey.ENTER_CONFIRMATION, AttributeKey.ENTER_CONFIRMATIONS);
  }
}

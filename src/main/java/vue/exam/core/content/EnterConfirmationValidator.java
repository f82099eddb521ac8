package vue.exam.core.content;

/**
 * Permits the enter confirmation flag and messages of a section; only the value type check of
 * {@link BaseNodeValidator} applies (how the flag and the messages go together is checked by
 * {@link SectionNodeValidator}).
 */
public class EnterConfirmationValidator
    extends BaseNodeValidator
{
  public EnterConfirmationValidator()
  {
    super(AttributeKey.ENTER_CONFIRMATION, AttributeKey.ENTER_CONFIRMATIONS);
  }
}

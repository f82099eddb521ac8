package vue.exam.core.content;

/**
 * Permits the auto advance (timeout dialog) flag of an assessment or section; only the value type
 * check of {@link BaseNodeValidator} applies.
 */
public class AutoAdvanceValidator
    extends BaseNodeValidator
{
  public AutoAdvanceValidator()
  {
    super(AttributeKey.AUTO_ADVANCE_DIALOG);
  }
}

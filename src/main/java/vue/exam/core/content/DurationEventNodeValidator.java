package vue.exam.core.content;

/**
 * Validator of the duration event node. Permits its trigger time and its actions; only the value
 * type check of {@link BaseNodeValidator} applies.
 */
public class DurationEventNodeValidator
    extends BaseNodeValidator
{
  public DurationEventNodeValidator()
  {
    super(AttributeKey.DURATION_TRIGGER, AttributeKey.DURATION_ACTIONS);
  }
}

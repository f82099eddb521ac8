package vue.exam.core.content;

/**
 * Permits the duration events of an assessment or section; only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class DurationEventValidator
    extends BaseNodeValidator
{
  public DurationEventValidator()
  {
    super(AttributeKey.DURATION_EVENTS);
  }
}

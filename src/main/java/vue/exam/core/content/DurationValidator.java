package vue.exam.core.content;

/**
 * Permits the duration of an assessment, section or NDA; only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class DurationValidator
    extends BaseNodeValidator
{
  public DurationValidator()
  {
    super(AttributeKey.DURATION);
  }
}

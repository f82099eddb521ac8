package vue.exam.core.content;

/**
 * Permits the two given attributes of an assessment or section (the static cardinal and maximum);
 * only the value type check of {@link BaseNodeValidator} applies.
 */
public class EnemyAttributeValidator
    extends BaseNodeValidator
{
  public EnemyAttributeValidator(final AttributeKey first, final AttributeKey second)
  {
    super(first, second);
  }
}

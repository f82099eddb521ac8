/*
 * Lets assessment, section and NDA nodes carry a duration, checked only for its value type by the
 * base validator.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT}, {@link NodeType#SECTION} and {@link NodeType#NDA}
 * nodes: permits the duration; only the value type check of {@link BaseNodeValidator} applies.
 */
public class DurationValidator
    extends BaseNodeValidator
{
  public DurationValidator()
  {
    super(AttributeKey.DURATION);
  }
}

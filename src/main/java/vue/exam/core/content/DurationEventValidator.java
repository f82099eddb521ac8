/*
 * Lets assessment and section nodes carry the duration events attribute, with the base validator's
 * type check as the only test.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT} and {@link NodeType#SECTION} nodes: permits the
 * duration events; only the value type check of {@link BaseNodeValidator} applies.
 */
public class DurationEventValidator
    extends BaseNodeValidator
{
  public DurationEventValidator()
  {
    super(AttributeKey.DURATION_EVENTS);
  }
}

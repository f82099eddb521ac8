/*
 * Permits whichever keys it is given, so they may appear with no further check.
 */
package vue.exam.core.content;

/**
 * Permits the given attributes without requiring them; only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class OptionalAttributeValidator
    extends BaseNodeValidator
{
  public OptionalAttributeValidator(final AttributeKey ... permitted)
  {
    super(permitted);
  }
}

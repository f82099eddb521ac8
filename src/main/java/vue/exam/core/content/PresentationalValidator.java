package vue.exam.core.content;

/**
 * Validates the {@link AttributeKey#PRESENTATIONAL} attribute of an assessment or section:
 * permits it, and its value must be a Boolean (the type check of {@link BaseNodeValidator}). The
 * files give no other rule.
 */
public class PresentationalValidator
    extends BaseNodeValidator
{
  public PresentationalValidator()
  {
    super(AttributeKey.PRESENTATIONAL);
  }
}

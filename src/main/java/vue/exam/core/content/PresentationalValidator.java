/*
 * Declares only a constructor; handing the single key to BaseNodeValidator permits it and subjects
 * its value to the inherited type check.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT} and {@link NodeType#SECTION} nodes: permits the
 * {@link AttributeKey#PRESENTATIONAL} attribute, whose value must be a Boolean (the type check of
 * {@link BaseNodeValidator}).
 */
public class PresentationalValidator
    extends BaseNodeValidator
{
  public PresentationalValidator()
  {
    super(AttributeKey.PRESENTATIONAL);
  }
}

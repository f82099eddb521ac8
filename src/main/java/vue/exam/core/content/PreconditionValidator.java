package vue.exam.core.content;

/**
 * Validates the {@link AttributeKey#PRECONDITION} attribute of an assessment or section: permits
 * it, and its value must be a ContentNode (the type check of {@link BaseNodeValidator}). The
 * files give no other rule.
 */
public class PreconditionValidator
    extends BaseNodeValidator
{
  public PreconditionValidator()
  {
    super(AttributeKey.PRECONDITION);
  }
}

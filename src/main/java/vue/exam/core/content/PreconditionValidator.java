/*
 * Declares only a constructor; passing the one key to BaseNodeValidator both permits it and brings
 * in the inherited value type check.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT} and {@link NodeType#SECTION} nodes: permits the
 * {@link AttributeKey#PRECONDITION} attribute, whose value must be a ContentNode (the type check
 * of {@link BaseNodeValidator}).
 */
public class PreconditionValidator
    extends BaseNodeValidator
{
  public PreconditionValidator()
  {
    super(AttributeKey.PRECONDITION);
  }
}

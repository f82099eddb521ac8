/*
 * Constructor-only class: the one key given to BaseNodeValidator becomes the permitted set and is
 * held to the inherited type check.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT} and {@link NodeType#SECTION} nodes: permits the
 * {@link AttributeKey#REVIEW_POINTS} attribute, whose value must be a ContentNode[] (the type
 * check of {@link BaseNodeValidator}).
 */
public class ReviewPointsValidator
    extends BaseNodeValidator
{
  public ReviewPointsValidator()
  {
    super(AttributeKey.REVIEW_POINTS);
  }
}

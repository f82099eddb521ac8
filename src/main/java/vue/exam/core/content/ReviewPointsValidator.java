package vue.exam.core.content;

/**
 * Validates the {@link AttributeKey#REVIEW_POINTS} attribute of an assessment or section: permits
 * it, and its value must be a ContentNode[] (the type check of {@link BaseNodeValidator}). The
 * files give no other rule.
 */
public class ReviewPointsValidator
    extends BaseNodeValidator
{
  public ReviewPointsValidator()
  {
    super(AttributeKey.REVIEW_POINTS);
  }
}

/*
 * Permits whichever two keys the caller passes and checks only their value types; it adds no rule
 * of its own.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT} and {@link NodeType#SECTION} nodes: permits the two
 * given attributes (the static cardinal and maximum); only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class EnemyAttributeValidator
    extends BaseNodeValidator
{
  public EnemyAttributeValidator(final AttributeKey first, final AttributeKey second)
  {
    super(first, second);
  }
}

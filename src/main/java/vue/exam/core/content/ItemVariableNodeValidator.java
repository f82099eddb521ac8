package vue.exam.core.content;

/**
 * Permits the variables of an item; only the value type check of {@link BaseNodeValidator}
 * applies.
 */
public class ItemVariableNodeValidator
    extends BaseNodeValidator
{
  public ItemVariableNodeValidator()
  {
    super(AttributeKey.VARIABLES);
  }
}

/*
 * Permits the variables attribute on item nodes, with only the base type check applied.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ITEM} nodes: permits the item's variables; only the value type
 * check of {@link BaseNodeValidator} applies.
 */
public class ItemVariableNodeValidator
    extends BaseNodeValidator
{
  public ItemVariableNodeValidator()
  {
    super(AttributeKey.VARIABLES);
  }
}

/*
 * Permits no keys and adds no checks for outcomes item state nodes, whose keys sibling validators
 * require.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#OUTCOMES_ITEMSTATE} nodes. OPERATOR and ITEM_STATE are required by
 * the other validators of that type; this one permits no key and reports no fault.
 */
public class OutcomesItemStateNodeValidator
    extends BaseNodeValidator
{
  public OutcomesItemStateNodeValidator()
  {
    super();
  }
}

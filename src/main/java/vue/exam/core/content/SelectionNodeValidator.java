/*
 * Four keys go to BaseNodeValidator and PRE_SELECTION_NUMBER is not among them, so this class
 * neither permits nor checks it; the tests set it on a SELECTION node and expect the section's
 * check to compare it with the child count.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SELECTION} nodes: permits the ordering type that
 * SectionNodeValidator reads, the ordering parameters, the selection number and the deprecated
 * selection order; PRE_SELECTION_NUMBER is permitted and range-checked by the other validator of
 * that type. Only the value type check of {@link BaseNodeValidator} applies.
 */
public class SelectionNodeValidator
    extends BaseNodeValidator
{
  public SelectionNodeValidator()
  {
    super(AttributeKey.ORDERING_TYPE, AttributeKey.ORDER_PARAMETERS, AttributeKey.SELECTION_NUMBER,
          AttributeKey.SELECTION_ORDER);
  }
}

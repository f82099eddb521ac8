package vue.exam.core.content;

/**
 * Validator for {@link NodeType#OUTCOMES_ITEMSTATE} nodes. OPERATOR and ITEM_STATE are required
 * by the other validators of that type. The files give no rule of its own, so it permits no key
 * and reports no fault.
 */
public class OutcomesItemStateNodeValidator
    extends BaseNodeValidator
{
  public OutcomesItemStateNodeValidator()
  {
    super();
  }
}

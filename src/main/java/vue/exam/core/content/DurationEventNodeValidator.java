/*
 * Permits the trigger and action keys; a null passes, and a value of the wrong class for either
 * key is the only fault.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#DURATION_EVENT} nodes: permits the trigger time and the actions;
 * only the value type check of {@link BaseNodeValidator} applies.
 */
public class DurationEventNodeValidator
    extends BaseNodeValidator
{
  public DurationEventNodeValidator()
  {
    super(AttributeKey.DURATION_TRIGGER, AttributeKey.DURATION_ACTIONS);
  }
}

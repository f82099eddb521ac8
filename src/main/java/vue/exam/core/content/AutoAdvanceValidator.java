/*
 * A null AUTO_ADVANCE_DIALOG value passes; only a non-null value of the wrong class faults.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT} and {@link NodeType#SECTION} nodes: permits the auto
 * advance (timeout dialog) flag; only the value type check of {@link BaseNodeValidator} applies.
 */
public class AutoAdvanceValidator
    extends BaseNodeValidator
{
  public AutoAdvanceValidator()
  {
    super(AttributeKey.AUTO_ADVANCE_DIALOG);
  }
}

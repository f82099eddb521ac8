package vue.exam.core.content;

/**
 * Validator for {@link NodeType#MATERIAL_BUTTON} nodes. The button's keys are permitted by the
 * other validators of that type. The files give no rule of its own, so it permits no key and
 * reports no fault.
 */
public class MaterialButtonNodeValidator
    extends BaseNodeValidator
{
  public MaterialButtonNodeValidator()
  {
    super();
  }
}

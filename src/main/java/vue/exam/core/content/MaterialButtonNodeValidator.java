/*
 * Permits no keys and adds no checks for material button nodes, leaving their keys to sibling
 * validators.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#MATERIAL_BUTTON} nodes. The button's keys are permitted by the
 * other validators of that type; this one permits no key and reports no fault.
 */
public class MaterialButtonNodeValidator
    extends BaseNodeValidator
{
  public MaterialButtonNodeValidator()
  {
    super();
  }
}

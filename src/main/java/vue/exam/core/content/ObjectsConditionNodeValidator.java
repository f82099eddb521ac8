/*
 * Permits no keys and adds no checks for objects condition nodes; a sibling validator requires the
 * variable name.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#OBJECTS_CONDITION} nodes. VARIABLE_NAME is required by the other
 * validator of that type; this one permits no key and reports no fault.
 */
public class ObjectsConditionNodeValidator
    extends BaseNodeValidator
{
  public ObjectsConditionNodeValidator()
  {
    super();
  }
}

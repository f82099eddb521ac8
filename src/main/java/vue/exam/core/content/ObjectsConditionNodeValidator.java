package vue.exam.core.content;

/**
 * Validator for {@link NodeType#OBJECTS_CONDITION} nodes; VARIABLE_NAME is required by the other
 * validator of that type. The files give no rule of its own, so it permits no key and reports no
 * fault.
 */
public class ObjectsConditionNodeValidator
    extends BaseNodeValidator
{
  public ObjectsConditionNodeValidator()
  {
    super();
  }
}

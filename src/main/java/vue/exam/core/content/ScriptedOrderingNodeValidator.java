/*
 * Same keys as ScriptedEvaluatorNodeValidator, passed to the base constructor; no method is
 * overridden.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SCRIPTED_ORDERING} nodes: permits the script and its type; only
 * the value type check of {@link BaseNodeValidator} applies.
 */
public class ScriptedOrderingNodeValidator
    extends BaseNodeValidator
{
  public ScriptedOrderingNodeValidator()
  {
    super(AttributeKey.SCRIPT, AttributeKey.SCRIPT_TYPE);
  }
}

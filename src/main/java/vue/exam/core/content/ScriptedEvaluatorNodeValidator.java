/*
 * Permits the two script keys through the base constructor; no method is overridden.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SCRIPTED_EVALUATION} nodes: permits the script and its type; only
 * the value type check of {@link BaseNodeValidator} applies.
 */
public class ScriptedEvaluatorNodeValidator
    extends BaseNodeValidator
{
  public ScriptedEvaluatorNodeValidator()
  {
    super(AttributeKey.SCRIPT, AttributeKey.SCRIPT_TYPE);
  }
}

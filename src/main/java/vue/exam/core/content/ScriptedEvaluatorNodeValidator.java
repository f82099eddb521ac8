package vue.exam.core.content;

/**
 * Validator for {@link NodeType#SCRIPTED_EVALUATION} nodes: permits the script and its type. Only
 * the value type check of {@link BaseNodeValidator} applies; the files give no other rule.
 */
public class ScriptedEvaluatorNodeValidator
    extends BaseNodeValidator
{
  public ScriptedEvaluatorNodeValidator()
  {
    super(AttributeKey.SCRIPT, AttributeKey.SCRIPT_TYPE);
  }
}

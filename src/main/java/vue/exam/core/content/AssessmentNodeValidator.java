/*
 * Permits four keys; a null value always passes, and a non-null one faults only when its class
 * doesn't match the key's value type.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT} nodes: permits the assessment's own attributes that
 * the other validators of that type don't: its metadata, the comment and input flags that the
 * transformations set on an assessment, and the default hotkey flag that the item checks refer to;
 * only the value type check of {@link BaseNodeValidator} applies.
 */
public class AssessmentNodeValidator
    extends BaseNodeValidator
{
  public AssessmentNodeValidator()
  {
    super(AttributeKey.ALLOW_COMMENTS,
          AttributeKey.ASSESSMENT_METADATA,
          AttributeKey.DEFAULT_HOTKEYS_ENABLED,
          AttributeKey.INPUT_DISABLED);
  }
}

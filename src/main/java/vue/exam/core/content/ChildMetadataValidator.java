/*
 * Permits CHILD_METADATA alone; a null passes, and a value not of its value type is the only
 * fault.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT}, {@link NodeType#SECTION} and
 * {@link NodeType#OBJECT_BANK} nodes: permits the child metadata; only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class ChildMetadataValidator
    extends BaseNodeValidator
{
  public ChildMetadataValidator()
  {
    super(AttributeKey.CHILD_METADATA);
  }
}

package vue.exam.core.content;

/**
 * Permits the child metadata of an assessment, section or object bank; only the value type check
 * of {@link BaseNodeValidator} applies.
 */
public class ChildMetadataValidator
    extends BaseNodeValidator
{
  public ChildMetadataValidator()
  {
    super(AttributeKey.CHILD_METADATA);
  }
}

/*
 * Permits the metadata key, the reference key and the typed value keys (string, double, int, list,
 * map) on metadata nodes; none is required, and each is only type-checked.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#METADATA} nodes: permits the metadata field key, the content node
 * id and the value keys; only the value type check of {@link BaseNodeValidator} applies.
 */
public class MetadataNodeValidator
    extends BaseNodeValidator
{
  public MetadataNodeValidator()
  {
    super(AttributeKey.METADATA_KEY, AttributeKey.METADATA_REFKEY, AttributeKey.METADATA_VALUE,
          AttributeKey.METADATA_VALUEDBL, AttributeKey.METADATA_VALUEINT,
          AttributeKey.METADATA_VALUELIST, AttributeKey.METADATA_VALUEMAP);
  }
}

/*
 * Permits no keys and adds no checks for outcomes metadata nodes; sibling validators require their
 * key, value and operator.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#OUTCOMES_METADATA} nodes. METADATA_KEY, METADATA_VALUE and
 * OPERATOR are required by the other validators of that type; this one permits no key and reports
 * no fault.
 */
public class OutcomesMetadataNodeValidator
    extends BaseNodeValidator
{
  public OutcomesMetadataNodeValidator()
  {
    super();
  }
}

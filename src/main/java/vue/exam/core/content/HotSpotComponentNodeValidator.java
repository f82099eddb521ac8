/*
 * Adds no permitted keys or checks for hot spot component nodes, and leaves them to the sibling
 * validators of that type.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#HOT_SPOT_COMPONENT} nodes. Their attributes are permitted and
 * checked by the other validators of that type; this one permits no further attribute and reports
 * no fault.
 */
public class HotSpotComponentNodeValidator
    extends BaseNodeValidator
{
  public HotSpotComponentNodeValidator()
  {
    super();
  }
}

/*
 * Adds no permitted keys or checks for hot area item nodes; sibling validators of that type do the
 * work.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#HOT_AREA_ITEM} nodes. Their attributes are permitted and checked
 * by the other validators of that type; this one permits no further attribute and reports no
 * fault.
 */
public class HotAreaItemNodeValidator
    extends BaseNodeValidator
{
  public HotAreaItemNodeValidator()
  {
    super();
  }
}

/*
 * Permits the component list and layout of page nodes, with only the base type check applied.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#PAGE} nodes: permits the page's components and layout; only the
 * value type check of {@link BaseNodeValidator} applies.
 */
public class PageNodeValidator
    extends BaseNodeValidator
{
  public PageNodeValidator()
  {
    super(AttributeKey.PAGE_COMPONENTS, AttributeKey.PAGE_LAYOUT);
  }
}

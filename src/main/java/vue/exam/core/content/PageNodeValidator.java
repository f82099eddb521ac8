package vue.exam.core.content;

/**
 * Validator for {@link NodeType#PAGE} nodes: permits the page's components and layout. Only the
 * value type check of {@link BaseNodeValidator} applies; the files give no other rule.
 */
public class PageNodeValidator
    extends BaseNodeValidator
{
  public PageNodeValidator()
  {
    super(AttributeKey.PAGE_COMPONENTS, AttributeKey.PAGE_LAYOUT);
  }
}

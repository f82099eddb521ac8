/*
 * Permits the page component indexes attribute on filter and response nodes; it checks only the
 * value type, with no range or duplicate test.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#FILTER} and {@link NodeType#RESPONSE} nodes: permits the
 * {@link AttributeKey#PAGE_COMPONENT_INDEXES} attribute, whose value must be an Integer[] (the
 * type check of {@link BaseNodeValidator}).
 */
public class PageComponentIndexesValidator
    extends BaseNodeValidator
{
  public PageComponentIndexesValidator()
  {
    super(AttributeKey.PAGE_COMPONENT_INDEXES);
  }
}

package vue.exam.core.content;

/**
 * Validates the {@link AttributeKey#PAGE_COMPONENT_INDEXES} attribute: permits it, and its value
 * must be an Integer[] (the type check of {@link BaseNodeValidator}). The files give no other
 * rule.
 */
public class PageComponentIndexesValidator
    extends BaseNodeValidator
{
  public PageComponentIndexesValidator()
  {
    super(AttributeKey.PAGE_COMPONENT_INDEXES);
  }
}

/*
 * The two keys given to the base constructor form its whole permitted set; no further check is
 * added here.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#PRINT} nodes: permits the print header and footer; only the value
 * type check of {@link BaseNodeValidator} applies.
 */
public class PrintNodeValidator
    extends BaseNodeValidator
{
  public PrintNodeValidator()
  {
    super(AttributeKey.PRINT_HEADER, AttributeKey.PRINT_FOOTER);
  }
}

package vue.exam.core.content;

/**
 * Validator of the data table node. Permits its columns and rows; only the value type check of
 * {@link BaseNodeValidator} applies.
 */
public class DataTableNodeValidator
    extends BaseNodeValidator
{
  public DataTableNodeValidator()
  {
    super(AttributeKey.TABLE_COLUMNS, AttributeKey.TABLE_ROWS);
  }
}

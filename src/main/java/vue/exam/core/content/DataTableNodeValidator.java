/*
 * Permits the two table keys; a null passes, and only a value of the wrong class for either key
 * faults.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#DATA_TABLE} nodes: permits the columns and rows; only the value
 * type check of {@link BaseNodeValidator} applies.
 */
public class DataTableNodeValidator
    extends BaseNodeValidator
{
  public DataTableNodeValidator()
  {
    super(AttributeKey.TABLE_COLUMNS, AttributeKey.TABLE_ROWS);
  }
}

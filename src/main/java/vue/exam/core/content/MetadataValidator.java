/*
 * Permits one metadata attribute, whose value the base class type-checks; the same class serves
 * items and sections because it takes the key as an argument.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ITEM} and {@link NodeType#SECTION} nodes: permits the given
 * metadata key (ITEM_METADATA of an item, SECTION_METADATA of a section), whose value must be of
 * the key's type (the type check of {@link BaseNodeValidator}). The node kind and the enemy-list
 * name are not used.
 */
public class MetadataValidator
    extends BaseNodeValidator
{
  /**
   * @param nodeKind the kind of node the key belongs to, e.g. "item"
   * @param key the metadata attribute key
   * @param enemyListName the name of the enemy-list metadata entry
   */
  public MetadataValidator(final String nodeKind, final AttributeKey key, final String enemyListName)
  {
    // Passing key alone makes it this validator's single permitted key.
    super(key);
  }
}

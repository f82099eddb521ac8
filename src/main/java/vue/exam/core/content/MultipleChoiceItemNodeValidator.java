/*
 * Permits the responses and the choice focus and button flags on multiple choice items; their
 * values get only the base type check.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#MULTIPLE_CHOICE_ITEM} nodes: permits the item's responses (the
 * choices that ItemNodeValidator matches operator values and hotkeys against) and the choice
 * display flags; only the value type check of {@link BaseNodeValidator} applies.
 */
public class MultipleChoiceItemNodeValidator
    extends BaseNodeValidator
{
  public MultipleChoiceItemNodeValidator()
  {
    super(AttributeKey.RESPONSES, AttributeKey.ALLOW_CHOICE_FOCUS, AttributeKey.SHOW_CHOICE_BUTTON);
  }
}

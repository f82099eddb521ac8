/*
 * Permits the older navigation mode attribute on assessments and sections and checks only that its
 * value has the expected type.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ASSESSMENT} and {@link NodeType#SECTION} nodes: permits the
 * deprecated {@link AttributeKey#NAVIGATION_MODE} attribute, whose value must be a
 * {@link NavigationMode} (the type check of {@link BaseNodeValidator}). MODE_OF_NAVIGATION, its
 * current form, is checked by an EnumToStringValidator beside this one.
 */
public class NavigationModeValidator
    extends BaseNodeValidator
{
  public NavigationModeValidator()
  {
    super(AttributeKey.NAVIGATION_MODE);
  }
}

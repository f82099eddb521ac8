package vue.exam.core.content;

/**
 * Validates the deprecated {@link AttributeKey#NAVIGATION_MODE} attribute of an assessment or
 * section: permits it, and its value must be a {@link NavigationMode} (the type check of {@link
 * BaseNodeValidator}). MODE_OF_NAVIGATION, its current form, is checked by an
 * EnumToStringValidator beside this one.
 */
public class NavigationModeValidator
    extends BaseNodeValidator
{
  public NavigationModeValidator()
  {
    super(AttributeKey.NAVIGATION_MODE);
  }
}

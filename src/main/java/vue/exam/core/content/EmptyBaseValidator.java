/*
 * Passes no keys to the base constructor, so its permitted-key set stays empty.
 */
package vue.exam.core.content;

/**
 * Permits no attributes and reports no fault.
 */
public class EmptyBaseValidator
    extends BaseNodeValidator
{
  public EmptyBaseValidator()
  {
    super();
  }
}

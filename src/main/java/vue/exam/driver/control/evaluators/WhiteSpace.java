/*
 * toString returns the mixed-case text Preserve rather than the constant name PRESERVE.
 */
package vue.exam.driver.control.evaluators;

/**
 * How white space in a response is treated.
 */
public enum WhiteSpace
{
  PRESERVE("Preserve");

  private final String text;

  private WhiteSpace(final String text)
  {
    this.text = text;
  }

  @Override
  public String toString()
  {
    return text;
  }
}

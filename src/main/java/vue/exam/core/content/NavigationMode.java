/*
 * Names the navigation modes, with toString giving the stored text, such as "linear" for LINEAR,
 * rather than the constant name.
 */
package vue.exam.core.content;

/**
 * The ways a candidate may move through content; the string form is what a MODE_OF_NAVIGATION value holds.
 */
public enum NavigationMode
{
  LINEAR("linear");

  private final String text;

  private NavigationMode(final String text)
  {
    this.text = text;
  }

  @Override
  public String toString()
  {
    return text;
  }
}

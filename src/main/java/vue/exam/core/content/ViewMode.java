/*
 * Each constant carries its text form, which toString returns instead of the constant name.
 */
package vue.exam.core.content;

/**
 * The views in which content is shown; the string form is what a VIEW_MODE value holds.
 */
public enum ViewMode
{
  /**
   * toString gives candidate in lower case, not CANDIDATE.
   */
  CANDIDATE("candidate");

  private final String text;

  private ViewMode(final String text)
  {
    this.text = text;
  }

  @Override
  public String toString()
  {
    return text;
  }
}

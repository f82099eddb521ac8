/*
 * Names how a maximum likelihood estimate is first found, with toString giving the stored
 * lowercase text instead of the constant name.
 */
package vue.exam.core.content;

/**
 * How a maximum likelihood estimate is first found; the string form is what an MLE_PRIOR_ESTIMATE value holds.
 */
public enum MaximumLikelihoodPreviousEstimateMode
{
  BISECTION_ESTIMATE("bisection_estimate");

  private final String text;

  private MaximumLikelihoodPreviousEstimateMode(final String text)
  {
    this.text = text;
  }

  @Override
  public String toString()
  {
    return text;
  }
}

/*
 * The private constructor prevents instances, so the nested ItemState enum is the only usable
 * member.
 */
package vue.exam.driver.control.providers;

/**
 * Holds the states of an item that a condition can test.
 */
public final class ConditionEvaluator
{
  private ConditionEvaluator()
  {
  }

  /** The item states that the item state operators test. */
  public enum ItemState
  {
    UNANSWERED, RESPONSE_LOCKED
  }
}

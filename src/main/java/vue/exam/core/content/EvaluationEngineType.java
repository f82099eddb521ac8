/*
 * Names the evaluation engines and maps each one to the engine string that getName returns.
 */
package vue.exam.core.content;

import java.util.Collections;
import java.util.List;

/**
 * The engines that evaluate a candidate's results.
 */
public enum EvaluationEngineType
{
  /**
   * getName gives the string in parentheses, such as "sem_cat_evaluation" for SEM_CAT_EVALUATOR,
   * which differs from name().
   */
  ACT_LOOKUP("Lookup"),
  SEM_CAT_EVALUATOR("sem_cat_evaluation"),
  THETA_CAT_EVALUATOR("theta_cat_evaluation");

  private final String name;

  private EvaluationEngineType(final String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  /** @return the outcome variables that the engine produces */
  public List<String> getVariableNames()
  {
    return Collections.emptyList();
  }
}

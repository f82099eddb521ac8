/*
 * Lists the IRT estimation methods, each tied to a lowercase text name that toString returns.
 * fromString maps text back to a constant without regard to case and throws NoSuchElementException
 * for unknown text.
 */
package vue.exam.core.content;

import java.util.NoSuchElementException;

/**
 * Valid types for Item Response Theory Evaluators
 */

public enum IRTEvaluationType
{
  MLE("mle"),
  BAYES_EAP("bayes_eap"),
  BAYES_MODAL("bayes_modal"),
  BAYES_OWENS("bayes_owens");

  private IRTEvaluationType(String description)
  {
    this.description = description;
  }

  @Override
  public String toString() { return description; }

  public static IRTEvaluationType fromString(final String description)
    throws NoSuchElementException
  {
    // Null or empty text falls back to MLE rather than failing.
    if (description == null || description.isEmpty())
      return MLE;

    for (IRTEvaluationType type : IRTEvaluationType.values()) {
      if (type.toString().equalsIgnoreCase(description))
        return type;
    }

    throw new NoSuchElementException("No IRTEvaluationType named " + description);
  }

  private String description;
}

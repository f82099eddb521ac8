/*
 * A one-constant enum; values() returns only NONE.
 */
package vue.exam.core.util;

/**
 * The case a response validator forces on input.
 */
public enum ForceCaseType
{
  NONE
}

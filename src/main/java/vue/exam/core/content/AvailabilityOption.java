/*
 * Holds a single constant, NEVER; there is no other option.
 */
package vue.exam.core.content;

/**
 * When a candidate may see a piece of scoring information.
 */
public enum AvailabilityOption
{
  NEVER
}

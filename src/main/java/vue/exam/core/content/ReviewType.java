/*
 * Holds a single constant, so PRESCORE is the only review timing expressible.
 */
package vue.exam.core.content;

/**
 * When review takes place.
 */
public enum ReviewType
{
  PRESCORE
}

/*
 * Holds a single constant, SEQUENTIAL, so values() has length one.
 */
package vue.exam.core.content;

/**
 * The order in which section content is selected.
 */
public enum SelectionOrder
{
  SEQUENTIAL
}

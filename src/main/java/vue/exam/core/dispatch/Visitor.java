/*
 * Two callbacks per element, enter before its parts and leave after, each returning a boolean to
 * the walker.
 */
package vue.exam.core.dispatch;

/**
 * Visits the elements of a structure as a walk enters and leaves them.
 *
 * @param <T> the type of the elements visited
 */
public interface Visitor<T>
{
  /** @return whether the walk goes on into the element's parts */
  boolean enter(T element);

  boolean leave(T element);
}

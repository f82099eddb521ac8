/*
 * Holds a single constant, so REFERENCE_LEADING is the only orientation a split layout can name.
 */
package vue.exam.core.content;

/**
 * Where the reference pane of a split layout stands.
 */
public enum PageReferenceOrientation
{
  REFERENCE_LEADING
}

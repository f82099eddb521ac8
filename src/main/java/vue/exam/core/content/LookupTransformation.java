/*
 * Enum type for lookup transformations; values() returns an empty array.
 */
package vue.exam.core.content;

/**
 * The transformations of a lookup.
 */
public enum LookupTransformation
{
  ;
}

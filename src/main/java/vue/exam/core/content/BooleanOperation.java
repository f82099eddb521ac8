/*
 * Declares no constants, so a variable of this type holds only null.
 */
package vue.exam.core.content;

/**
 * The boolean operations of an evaluation.
 */
public enum BooleanOperation
{
  ;
}

/*
 * Declares no constants, so values() is empty and only null fits.
 */
package vue.exam.core.content;

/**
 * An operand whose type is not known when it is read.
 */
public enum UnknownTypeWrapper
{
  ;
}

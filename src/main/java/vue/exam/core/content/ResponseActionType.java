/*
 * Declares no constants, so values() is empty and only null fits.
 */
package vue.exam.core.content;

/**
 * The actions a response can take.
 */
public enum ResponseActionType
{
  ;
}

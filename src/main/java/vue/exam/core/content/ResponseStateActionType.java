/*
 * No constants are declared, so values() is empty and only null fits.
 */
package vue.exam.core.content;

/**
 * The actions taken on a response's state.
 */
public enum ResponseStateActionType
{
  ;
}

/*
 * Declares no constants, so values() is empty and only null fits.
 */
package vue.exam.core.util;

/**
 * The kinds of content filter.
 */
public enum FilterType
{
  ;
}

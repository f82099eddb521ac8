/*
 * An enum without constants; only null fits a variable of it.
 */
package vue.exam.core.content;

/**
 * The tests of a comparison.
 */
public enum ComparisonTest
{
  ;
}

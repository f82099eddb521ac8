/*
 * Names how scoring information is shown; ON_DEMAND is its sole constant.
 */
package vue.exam.core.content;

/**
 * How a piece of scoring information is shown.
 */
public enum ModeOption
{
  ON_DEMAND
}

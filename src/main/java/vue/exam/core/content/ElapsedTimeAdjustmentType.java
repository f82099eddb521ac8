/*
 * Names the elapsed times an adjustment covers; ALL is its sole constant.
 */
package vue.exam.core.content;

/**
 * Which elapsed times an adjustment applies to.
 */
public enum ElapsedTimeAdjustmentType
{
  ALL
}

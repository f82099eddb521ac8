/*
 * Names what a window does on navigation; CLOSE is its sole constant.
 */
package vue.exam.core.content;

/**
 * What a window does when the candidate navigates.
 */
public enum OnNavigateOption
{
  CLOSE
}

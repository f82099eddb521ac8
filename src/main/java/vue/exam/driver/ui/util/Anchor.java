/*
 * Declares no constants, so values() is empty and only null fits.
 */
package vue.exam.driver.ui.util;

/**
 * The anchors of a placed component.
 */
public enum Anchor
{
  ;
}

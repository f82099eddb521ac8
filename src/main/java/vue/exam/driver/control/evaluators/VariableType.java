/*
 * A one-constant enum; values() contains only INTEGER.
 */
package vue.exam.driver.control.evaluators;

/**
 * The data types of an outcome variable.
 */
public enum VariableType
{
  INTEGER
}

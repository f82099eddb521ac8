/*
 * Three constants in declaration order, so ordinal() is 0 for AND, 1 for OR and 2 for NOT.
 */
package vue.exam.driver.ui.controllers.validator;

/**
 * The operators that join input validators.
 */
public enum LogicalOperator
{
  AND, OR, NOT
}

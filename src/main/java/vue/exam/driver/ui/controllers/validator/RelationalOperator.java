/*
 * Four constants in declaration order; ordinal() runs from 0 for EQ to 3 for GT.
 */
package vue.exam.driver.ui.controllers.validator;

/**
 * The operators that compare an input with an operand.
 */
public enum RelationalOperator
{
  EQ, NEQ, LT, GT
}

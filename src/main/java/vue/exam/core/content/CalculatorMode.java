/*
 * Three constants, with no behavior beyond the enum's own.
 */
package vue.exam.core.content;

/**
 * The modes of the calculator.
 */
public enum CalculatorMode
{
  SCIENTIFIC, STANDARD, FINANCIAL
}

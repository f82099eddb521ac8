/*
 * Two constants, with no fields or methods of their own.
 */
package vue.exam.core.content;

/**
 * The calculators that can be provided; chosen by the CalculatorProvider system property.
 */
public enum CalculatorProvider
{
  CLASSIC, TI
}

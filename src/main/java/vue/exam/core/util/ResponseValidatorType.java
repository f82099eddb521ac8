/*
 * A one-constant enum; values() returns only TEXT.
 */
package vue.exam.core.util;

/**
 * The kinds of response validator.
 */
public enum ResponseValidatorType
{
  TEXT
}

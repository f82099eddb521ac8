/*
 * Cannot be instantiated; it only holds the nested Driver enum.
 */
package vue.exam.core.content;

/**
 * Holds the delivery drivers from which content can be excluded.
 */
public final class DriverExclusion
{
  private DriverExclusion()
  {
  }

  /** The delivery drivers. */
  public enum Driver
  {
    ATHENA, MINERVA
  }
}

/*
 * Checked exception shared by encoder and decoder; the two-argument form keeps the underlying I/O
 * or reflection failure as its cause.
 */
package vue.exam.core.content;

/**
 * Thrown when an object can't be written to or read from a stream.
 */
public class StreamException
    extends Exception
{
  public StreamException(final String message)
  {
    super(message);
  }

  public StreamException(final String message, final Throwable cause)
  {
    super(message, cause);
  }
}

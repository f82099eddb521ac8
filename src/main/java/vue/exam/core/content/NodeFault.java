/*
 * Holds one validator finding as an immutable pair of an error flag and a description.
 */
package vue.exam.core.content;

/**
 * A fault found by a validator: an error that rejects the content, or a warning that only
 * recommends a change.
 */
public class NodeFault
{
  private final boolean error;
  private final String description;

  public NodeFault(final boolean error, final String description)
  {
    this(error, true, description);
  }

  public NodeFault(final boolean error, final boolean second, final String description)
  {
    this.error = error;
    this.description = description;
  }

  public boolean isError()
  {
    return error;
  }

  public String getDescription()
  {
    return description;
  }

  @Override
  public String toString()
  {
    // A fault built with error false prints as "Warning: " followed by the description; one built
    // with true prints "Error: " first.
    return (error ? "Error: " : "Warning: ") + description;
  }
}

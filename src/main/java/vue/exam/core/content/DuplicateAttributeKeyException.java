/*
 * An unchecked exception whose message lists the clashing ids, names and labels as passed; the
 * constructor only formats them.
 */
package vue.exam.core.content;

import java.util.List;

/**
 * Thrown when AttributeKey constants or an added AttributeKey clash in id, name or label.
 */
public class DuplicateAttributeKeyException
    extends RuntimeException
{
  public DuplicateAttributeKeyException(final List<Integer> ids, final List<String> names, final List<String> labels)
  {
    super("Duplicate ids " + ids + ", names " + names + ", labels " + labels);
  }
}

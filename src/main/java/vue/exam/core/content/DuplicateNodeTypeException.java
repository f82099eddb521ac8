/*
 * An unchecked exception whose message names the clashing ids, names and labels in the list order
 * given.
 */
package vue.exam.core.content;

import java.util.List;

/**
 * Thrown when NodeType constants or an added NodeType clash in id, name or label.
 */
public class DuplicateNodeTypeException
    extends RuntimeException
{
  public DuplicateNodeTypeException(final List<Integer> ids, final List<String> names, final List<String> labels)
  {
    super("Duplicate ids " + ids + ", names " + names + ", labels " + labels);
  }
}

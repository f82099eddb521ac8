/*
 * Adds an inclusive range check for one key to the inherited type check; the bounds are kept as a
 * boxed Integer or Double and compared as doubles.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Verifies that a numeric value of the given attribute lies within an inclusive range.
 */
public class ComparableRangeValidator
    extends BaseNodeValidator
{
  private final Number minimum;
  private final Number maximum;

  public ComparableRangeValidator(final AttributeKey key, final int minimum, final int maximum)
  {
    super(key);
    this.minimum = minimum;
    this.maximum = maximum;
  }

  public ComparableRangeValidator(final AttributeKey key, final double minimum, final double maximum)
  {
    super(key);
    this.minimum = minimum;
    this.maximum = maximum;
  }

  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    // The type check runs first; a non-Number value, such as a String, gets only that fault and
    // skips the range test.
    List<NodeFault> faults = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));
    if (getPermittedKeys().contains(key) && value instanceof Number) {
      // With a range of 1 to 10, the values 1 and 10 pass and 10.5 fails; the message prints the
      // bounds as given, for example 1 and 10 rather than 1.0.
      double number = ((Number)value).doubleValue();
      // Written as "not inside", so NaN is outside the range too.
      if (!(number >= minimum.doubleValue() && number <= maximum.doubleValue())) {
        faults.add(new NodeFault(true, "The " + key + " attribute must be between " + minimum + " and "
            + maximum + ". " + value));
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

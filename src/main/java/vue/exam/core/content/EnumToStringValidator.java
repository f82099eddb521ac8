/*
 * Checks that a string attribute names one of a fixed set of enum constants by their toString
 * text, after adding any base type faults. Values that are not strings are left to the base check.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Verifies that a String value of the given attribute matches the {@code toString()} of one of the
 * given enum constants, ignoring case.
 */
public class EnumToStringValidator
    extends BaseNodeValidator
{
  private final Enum<?>[] constants;

  public EnumToStringValidator(final AttributeKey key, final Enum<?> ... constants)
  {
    super(key);
    this.constants = constants;
  }

  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));
    if (getPermittedKeys().contains(key) && value instanceof String) {
      boolean matched = false;
      for (Enum<?> constant : constants) {
        // The |= keeps scanning after a match, so every constant's toString is compared; with a
        // constant printing "linear", the value "Linear" matches and "line" does not.
        matched |= constant.toString().equalsIgnoreCase((String)value);
      }
      if (!matched) {
        faults.add(new NodeFault(true, "The " + key + " attribute must be one of "
            + Arrays.toString(constants) + ". " + value));
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }
}

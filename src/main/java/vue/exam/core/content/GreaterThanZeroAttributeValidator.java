package vue.exam.core.content;

import com.vue.util.ClassUtil;
import com.vue.util.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Verifies that some attributes of a node have numeric values greater than zero.
 *
 */
public class GreaterThanZeroAttributeValidator
    extends BaseNodeValidator
{
  public GreaterThanZeroAttributeValidator(final AttributeKey ... permitted)
  {
    super(permitted);
    // An empty key list is rejected before the type check runs.
    Validator.notEmpty("permitted", permitted);
    for (AttributeKey key : permitted) {
      // Primitive value types are mapped to their wrappers, so an int-valued key passes as a
      // Number.
      if (!(Number.class.isAssignableFrom(ClassUtil.primitiveToWrapperClass(key.getValueType())))) {
        throw new IllegalArgumentException(
            "All attribute key values must be assignable to a Number, " + key + " is not a number.");
      }
    }
  }

  /**
   * Validates that a numeric value is greater than 0.
   *
   * @param node the node referencing the attribute
   * @param key the attribute key
   * @param value the value referenced by the attribute key
   * @return the faults reported by the base validator, plus a fault if the key is one of the
   * permitted keys, the value is a numeric type and the value is not greater than zero.
   */
  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    // Base attribute faults come first and are always kept.
    List<NodeFault> result = new ArrayList<NodeFault>(Arrays.asList(super.acceptAttribute(node, key, value)));

    // Keys that are not permitted, and values that are not numbers, only get the base faults.
    if (getPermittedKeys().contains(key)
        && Number.class.isAssignableFrom(ClassUtil.primitiveToWrapperClass(value.getClass()))) {
      Number number = (Number)value;
      // Compared as double, so 0, 0.0 and negatives fail, while 0.5 passes.
      if (number.doubleValue() <= 0) {
        result.add(new NodeFault(true, "The " + key + " attribute must be greater than zero. " + value));
      }
    }

    return result.toArray(EMPTY_FAULT_LIST);
  }

  @Override
  public NodeFault[] acceptContent(final ContentNode node, final ContentDictionary dictionary)
  {
    return EMPTY_FAULT_LIST;
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    return EMPTY_FAULT_LIST;
  }
}

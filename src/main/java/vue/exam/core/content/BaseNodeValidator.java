/*
 * Gives every validator a fixed, ordered set of permitted keys and a value type check, with empty
 * results from the other accept methods for subclasses to override. acceptAttribute faults only on
 * a non-null value of a permitted key whose class doesn't match; keys outside the set pass here,
 * since isAttributeAllowed answers that separately. convertMap turns loosely typed maps into typed
 * ones and collects faults instead of throwing.
 */
package vue.exam.core.content;

import com.vue.util.ClassUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The common part of the validators: it permits a fixed set of attribute keys and checks that a
 * value assigned to one of them is of the key's value type. Subclasses add their own rules.
 */
public abstract class BaseNodeValidator
    implements NodeValidator
{
  /**
   * One stateless dispatcher is shared by every validator instance.
   */
  private static final AttributeQueryDispatcher DISPATCHER = new AttributeQueryDispatcher();

  private final Set<AttributeKey> permittedKeys;

  protected BaseNodeValidator(final AttributeKey ... permitted)
  {
    // The LinkedHashSet keeps constructor order, which messages listing getPermittedKeys show, and
    // drops a key passed twice.
    permittedKeys = Collections.unmodifiableSet(new LinkedHashSet<AttributeKey>(Arrays.asList(permitted)));
  }

  /**
   * @return a fault when the key is permitted and a non-null value is not of the key's value type
   */
  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    // isInstance is false for every value against a primitive class such as int.class, which is
    // why the value type goes through ClassUtil.primitiveToWrapperClass first.
    if (value != null && permittedKeys.contains(key)
        && !ClassUtil.primitiveToWrapperClass(key.getValueType()).isInstance(value)) {
      return new NodeFault[] {new NodeFault(true, "The " + key + " attribute must be of type "
          + key.getValueType().getName() + ", found " + value.getClass().getName())};
    }
    return EMPTY_FAULT_LIST;
  }

  @Override
  public NodeFault[] acceptChild(final ContentNode parent, final ContentNode child, final ContentDictionary dictionary)
  {
    return EMPTY_FAULT_LIST;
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

  @Override
  public AttributeQueryDispatcher getDispatcher()
  {
    return DISPATCHER;
  }

  @Override
  public Set<AttributeKey> getPermittedKeys()
  {
    return permittedKeys;
  }

  @Override
  public boolean isAttributeAllowed(final AttributeKey key)
  {
    return permittedKeys.contains(key);
  }

  @Override
  public boolean translateOnLoad()
  {
    return false;
  }

  @Override
  public boolean traverseOnLoad()
  {
    return true;
  }

  /**
   * Converts the keys and values of a map to the given classes, through their static
   * {@code valueOf(String)}. An entry that can't be converted adds a fault and is left out.
   */
  protected static Map convertMap(final Map src, final Class keyType, final Class valueType,
                                  final List<NodeFault> faults, final String fieldName)
  {
    Map<Object, Object> result = new LinkedHashMap<Object, Object>();
    for (Object entry : src.entrySet()) {
      Map.Entry srcEntry = (Map.Entry)entry;
      try {
        // A failing entry is left out but the loop goes on, so each bad entry costs one fault, and
        // the rest are converted in source order.
        result.put(convert(srcEntry.getKey(), keyType), convert(srcEntry.getValue(), valueType));
      }
      catch (Exception e) {
        faults.add(new NodeFault(true, "Error converting the entry " + srcEntry + " of " + fieldName
            + " to " + keyType.getSimpleName() + " and " + valueType.getSimpleName()));
      }
    }
    return result;
  }

  private static Object convert(final Object value, final Class<?> type)
      throws Exception
  {
    if (type.isInstance(value)) {
      return value;
    }
    // For example, " 42 " with Integer.class becomes Integer.valueOf("42"), which is 42. A null
    // value throws on toString, and so does a class with no valueOf(String); convertMap turns
    // either into a fault.
    return type.getMethod("valueOf", String.class).invoke(null, value.toString().trim());
  }
}

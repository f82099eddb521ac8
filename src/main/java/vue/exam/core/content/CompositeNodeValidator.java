/*
 * Fans each call out to its validators in order and joins their faults, removing duplicates by
 * description only in acceptAttribute. The permitted set is the union of the validators' keys,
 * gathered once at construction, but isAttributeAllowed asks each validator instead of that set.
 * The load flags come from the constructor, not from the validators.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Joins several validators: each accept method returns the faults of all of them in order, and the
 * permitted keys are the union of theirs.
 */
public class CompositeNodeValidator
    extends BaseNodeValidator
{
  private final NodeValidator[] validators;
  private final boolean translateOnLoad;
  private final boolean traverseOnLoad;
  /**
   * Separate from the base class's set, which stays empty because the implicit super() call passes
   * no key; getPermittedKeys returns this set instead.
   */
  private final Set<AttributeKey> permittedKeys = new LinkedHashSet<AttributeKey>();

  public CompositeNodeValidator(final NodeValidator ... validators)
  {
    // Same defaults as BaseNodeValidator: not translated and traversed on load.
    this(false, true, validators);
  }

  public CompositeNodeValidator(final boolean translateOnLoad, final boolean traverseOnLoad,
                                final NodeValidator ... validators)
  {
    this.validators = validators;
    this.translateOnLoad = translateOnLoad;
    this.traverseOnLoad = traverseOnLoad;
    for (NodeValidator validator : validators) {
      // The LinkedHashSet keeps first-seen order, so keys follow validator order and a shared key
      // is listed once.
      permittedKeys.addAll(validator.getPermittedKeys());
    }
  }

  @Override
  public NodeFault[] acceptAttribute(final ContentNode node, final AttributeKey key, final Object value)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    Set<String> descriptions = new HashSet<String>();
    for (NodeValidator validator : validators) {
      for (NodeFault fault : validator.acceptAttribute(node, key, value)) {
        // Several validators that permit the same key each report the same wrong value type.
        if (descriptions.add(fault.getDescription())) {
          faults.add(fault);
        }
      }
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }

  @Override
  public NodeFault[] acceptChild(final ContentNode parent, final ContentNode child, final ContentDictionary dictionary)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    for (NodeValidator validator : validators) {
      faults.addAll(Arrays.asList(validator.acceptChild(parent, child, dictionary)));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }

  @Override
  public NodeFault[] acceptContent(final ContentNode node, final ContentDictionary dictionary)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    for (NodeValidator validator : validators) {
      faults.addAll(Arrays.asList(validator.acceptContent(node, dictionary)));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }

  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    for (NodeValidator validator : validators) {
      // Nothing is removed here, so two validators with the same node rule each add their fault.
      faults.addAll(Arrays.asList(validator.acceptNode(node)));
    }
    return faults.toArray(EMPTY_FAULT_LIST);
  }

  @Override
  public Set<AttributeKey> getPermittedKeys()
  {
    return Collections.unmodifiableSet(permittedKeys);
  }

  @Override
  public boolean isAttributeAllowed(final AttributeKey key)
  {
    // Stops at the first validator that allows the key; when none does, as in an empty composite,
    // the answer is false.
    for (NodeValidator validator : validators) {
      if (validator.isAttributeAllowed(key)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean translateOnLoad()
  {
    return translateOnLoad;
  }

  @Override
  public boolean traverseOnLoad()
  {
    return traverseOnLoad;
  }
}

/*
 * Defines the hooks a validator offers for one node type, plus queries about its permitted
 * attributes and its load behaviour.
 */
package vue.exam.core.content;

import java.util.Set;

/**
 * Decides whether content is acceptable for a node type: the values assigned to a node's
 * attributes, the node alone, its children and the content it reaches across nodes. Each accept
 * method returns the faults it finds, an empty array when there are none.
 */
public interface NodeValidator
{
  /** The shared zero-length result, also used as the argument of {@code toArray}. */
  NodeFault[] EMPTY_FAULT_LIST = new NodeFault[0];

  /**
   * The key and value arrive as separate arguments, and the implementations shown compare the key
   * with getPermittedKeys before any extra check.
   */
  NodeFault[] acceptAttribute(ContentNode node, AttributeKey key, Object value);

  /**
   * Receives the content dictionary as well as both nodes, so an implementation can consult it
   * when judging a child.
   */
  NodeFault[] acceptChild(ContentNode parent, ContentNode child, ContentDictionary dictionary);

  NodeFault[] acceptContent(ContentNode node, ContentDictionary dictionary);

  NodeFault[] acceptNode(ContentNode node);

  /** @return the dispatcher that answers attribute queries for nodes of this kind; never null */
  AttributeQueryDispatcher getDispatcher();

  Set<AttributeKey> getPermittedKeys();

  boolean isAttributeAllowed(AttributeKey key);

  boolean translateOnLoad();

  boolean traverseOnLoad();
}

/*
 * Holds no state, so one instance can serve every node; a null stored locally reads as the key's
 * default.
 */
package vue.exam.core.content;

/**
 * Answers a node's attribute queries: the value set on the node, else the key's default.
 */
public class AttributeQueryDispatcher
{
  public Object getAttribute(final ContentNode node, final AttributeKey key)
  {
    Object value = node.getLocalAttribute(key);
    return value == null ? key.getDefault() : value;
  }
}

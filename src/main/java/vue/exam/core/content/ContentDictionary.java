/*
 * Maps keys to nodes in a HashMap; put replaces any node already stored under an equal key.
 */
package vue.exam.core.content;

import java.util.HashMap;
import java.util.Map;

/**
 * The content nodes of a model by {@link ContentKey}, through which references are resolved.
 */
public class ContentDictionary
{
  private final Map<ContentKey, ContentNode> nodes = new HashMap<ContentKey, ContentNode>();

  public void put(final ContentKey key, final ContentNode node)
  {
    nodes.put(key, node);
  }

  /** @return the node stored under the reference's {@link AttributeKey#SYS_NODE_KEY}, or null */
  public ContentNode lookup(final ContentNode reference)
  {
    // The key is read with getAttribute, so a default for SYS_NODE_KEY applies; a key with no
    // stored node gives null.
    return nodes.get(reference.getAttribute(AttributeKey.SYS_NODE_KEY));
  }
}

/*
 * Holds one node of a content tree with its attributes and children, and answers attribute reads
 * through its type's dispatcher so that a key's default fills any gap. accept gives a visitor a
 * depth-first walk in which nodes held as attribute values, singly or in arrays, come before the
 * children, both in insertion order. The collections are returned live, so edits through
 * getAttributeMap or getChildren change the node.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vue.exam.core.dispatch.Visitor;

/**
 * A node of a content tree: a type, an optional name, the attributes set on it and its ordered
 * children. Whether a value or a child is acceptable is decided by the validators of its type.
 */
public class ContentNode
{
  private final NodeType type;
  private final String name;
  /**
   * The LinkedHashMap keeps the order attributes were set in, which is also the order accept walks
   * them.
   */
  private final Map<AttributeKey, Object> attributes = new LinkedHashMap<AttributeKey, Object>();
  private final List<ContentNode> children = new ArrayList<ContentNode>();

  public ContentNode(final NodeType type, final String name)
  {
    this.type = type;
    this.name = name;
  }

  /** @return the value set on this node, else the key's default */
  public Object getAttribute(final AttributeKey key)
  {
    return type.getDispatcher().getAttribute(this, key);
  }

  /** @return the value set on this node only */
  public Object getLocalAttribute(final AttributeKey key)
  {
    return attributes.get(key);
  }

  public void setAttribute(final AttributeKey key, final Object value)
  {
    // Storing null keeps a mapping, but getLocalAttribute then returns null just as it does for an
    // unset key.
    attributes.put(key, value);
  }

  public void removeAttribute(final AttributeKey key)
  {
    attributes.remove(key);
  }

  public Map<AttributeKey, Object> getAttributeMap()
  {
    return attributes;
  }

  public NodeType getType()
  {
    return type;
  }

  /** @return the type of the content: for a reference the type it refers to, else its own type */
  public NodeType getContentType()
  {
    // A reference without SYS_REF_TYPE yields null here.
    return type == NodeType.REFERENCE ? (NodeType)getLocalAttribute(AttributeKey.SYS_REF_TYPE) : type;
  }

  public String getName()
  {
    return name;
  }

  public int childCount()
  {
    return children.size();
  }

  public Iterator<ContentNode> childIterator()
  {
    return children.iterator();
  }

  public List<ContentNode> getChildren()
  {
    return children;
  }

  public void addChild(final ContentNode child)
  {
    children.add(child);
  }

  /**
   * Walks this node: enters it and, when the visitor asks for it, walks the nodes held in its
   * attributes and its children, then leaves it.
   */
  public void accept(final Visitor<ContentNode> visitor)
  {
    // When enter returns false, the attributes and children are skipped but leave still runs;
    // nothing marks visited nodes, so a node reachable twice is walked twice.
    if (visitor.enter(this)) {
      for (Object value : attributes.values()) {
        if (value instanceof ContentNode) {
          ((ContentNode)value).accept(visitor);
        }
        else if (value instanceof ContentNode[]) {
          for (ContentNode node : (ContentNode[])value) {
            node.accept(visitor);
          }
        }
      }
      for (ContentNode child : children) {
        child.accept(visitor);
      }
    }
    visitor.leave(this);
  }

  @Override
  public String toString()
  {
    return type + (name == null ? "" : " " + name);
  }
}

/*
 * Tests FindNodesOfTypeVisitor and the walk that ContentNode.accept drives. Each node is entered;
 * if enter returns true, its node-valued and node-array attributes are walked and then its
 * children; leave is called afterwards in every case. The fixture is built in the constructor, and
 * JUnit creates a new instance for each test method, so every test starts from a fresh tree. The
 * visitor keeps matches in visit order, so nodes held in attributes come before nodes among the
 * children.
 */
package vue.exam.core.content.dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;
import vue.exam.core.dispatch.Visitor;

public class FindNodesOfTypeVisitorTest
{
  private final ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, "a");
  private final ContentNode selection = new ContentNode(NodeType.SELECTION, "sel");
  private final ContentNode section = new ContentNode(NodeType.SECTION, "s");
  private final ContentNode listedItem = new ContentNode(NodeType.ITEM, "i1");
  private final ContentNode childItem = new ContentNode(NodeType.ITEM, "i2");
  private final ContentNode response1 = new ContentNode(NodeType.MULTIPLE_CHOICE_ITEM, "r1");
  private final ContentNode response2 = new ContentNode(NodeType.MULTIPLE_CHOICE_ITEM, "r2");

  /**
   * a [SELECTION sel] / s [ITEMS i1] / i2 [RESPONSES r1 r2]: attribute values are walked before
   * children.
   */
  public FindNodesOfTypeVisitorTest()
  {
    assessment.setAttribute(AttributeKey.SELECTION, selection);
    assessment.addChild(section);
    section.setAttribute(AttributeKey.ITEMS, new ContentNode[] {listedItem});
    section.addChild(childItem);
    childItem.setAttribute(AttributeKey.RESPONSES, new ContentNode[] {response1, response2});
  }

  /** A visitor started at an assessment finds every item below it, in visit order. */
  @Test
  public void findsTheItemsBelowAnAssessment()
  {
    FindNodesOfTypeVisitor visitor = new FindNodesOfTypeVisitor(NodeType.ITEM);
    assessment.accept(visitor);
    // i1 comes before i2 because the section's ITEMS attribute is walked before its child. Copying
    // into an ArrayList compares by order against the expected List.
    assertEquals(Arrays.asList(listedItem, childItem), new ArrayList<ContentNode>(visitor.getNodesOfType()));
  }

  @Test
  public void findsSeveralTypesInNodeAndArrayAttributes()
  {
    FindNodesOfTypeVisitor visitor = new FindNodesOfTypeVisitor(
        Arrays.asList(NodeType.MULTIPLE_CHOICE_ITEM, NodeType.SELECTION));
    assessment.accept(visitor);
    // Two target types at once: sel comes from a single-node attribute, and r1 and r2 from an
    // array attribute of a child item, in array order.
    assertEquals(Arrays.asList(selection, response1, response2), new ArrayList<ContentNode>(visitor.getNodesOfType()));
  }

  /** A node whose enter declines is still left, but nothing below it is entered. */
  @Test
  public void aDeclinedSubtreeIsNotWalked()
  {
    final List<String> steps = new ArrayList<String>();
    assessment.accept(new Visitor<ContentNode>()
    {
      @Override
      public boolean enter(final ContentNode node)
      {
        steps.add("enter " + node.getName());
        // Returning false for the section stops descent there, so neither item nor the responses
        // are entered.
        return node != section;
      }

      @Override
      public boolean leave(final ContentNode node)
      {
        // ArrayList.add always returns true, so every other node is walked normally.
        return steps.add("leave " + node.getName());
      }
    });
    // sel is entered and left before s, which matches the attributes-before-children order.
    assertEquals(Arrays.asList("enter a", "enter sel", "leave sel", "enter s", "leave s", "leave a"), steps);
  }
}

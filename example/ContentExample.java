/*
 * Builds an assessment tree in which one section holds an item and a reference, resolves that
 * reference through a ContentDictionary, and prints the faults that each node's type reports. It
 * then gathers the target nodes of a transformation rule with a visitor walk and applies the rule
 * to each. Last, it encodes a metadata record to bytes and decodes it back. Validation and the
 * walk both read the finished tree, so they must run after every node and attribute is in place.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.ContentDictionary;
import vue.exam.core.content.ContentKey;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.MetadataRecord;
import vue.exam.core.content.NodeFault;
import vue.exam.core.content.NodeType;
import vue.exam.core.content.StreamDecoder;
import vue.exam.core.content.StreamEncoder;
import vue.exam.core.content.dispatch.FindNodesOfTypeVisitor;
import vue.exam.core.content.transformation.HideCommentsTransformationRule;
import vue.exam.core.content.transformation.TransformationRule;

/**
 * Builds a small assessment, validates it, transforms it and round-trips a metadata record.
 */
public class ContentExample
{
  public static void main(final String[] args)
      throws Exception
  {
    // An assessment with one section, which holds an item and a reference to a second item.
    ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, "demo");
    // The selection is held as an attribute, not as a child, yet accept still walks it because it
    // is a ContentNode value.
    assessment.setAttribute(AttributeKey.SELECTION, new ContentNode(NodeType.SELECTION, null));
    ContentNode section = new ContentNode(NodeType.SECTION, "part1");
    // The section's required SELECTION is left out, so validation reports it.
    assessment.addChild(section);
    ContentNode item1 = new ContentNode(NodeType.ITEM, "item1");
    ContentNode item2 = new ContentNode(NodeType.ITEM, "item2");
    section.addChild(item1);

    ContentDictionary dictionary = new ContentDictionary();
    // item2 lives only in the dictionary and never in the tree, so the visitor walk below does not
    // reach it.
    dictionary.put(new ContentKey("item2"), item2);
    ContentNode reference = new ContentNode(NodeType.REFERENCE, null);
    // A second ContentKey built from "item2" equals the stored one and hashes the same, which is
    // what lets lookup find item2.
    reference.setAttribute(AttributeKey.SYS_NODE_KEY, new ContentKey("item2"));
    reference.setAttribute(AttributeKey.SYS_REF_TYPE, NodeType.ITEM);
    section.addChild(reference);
    System.out.println("Reference resolves to " + dictionary.lookup(reference));

    // Validation through each node's own type.
    for (ContentNode node : new ContentNode[] {assessment, section, item1, reference, item2}) {
      for (NodeFault fault : node.getType().acceptNode(node)) {
        System.out.println("Fault on " + node + ": " + fault);
      }
      for (NodeFault fault : node.getType().acceptContent(node, dictionary)) {
        System.out.println("Fault on " + node + ": " + fault);
      }
    }

    // A transformation rule applied to the nodes of its target types.
    TransformationRule rule = new HideCommentsTransformationRule();
    FindNodesOfTypeVisitor visitor = new FindNodesOfTypeVisitor(rule.getTargetTypes());
    // accept visits a node's attribute-held nodes before its children, so the assessment's
    // SELECTION is seen before part1.
    assessment.accept(visitor);
    for (ContentNode node : visitor.getNodesOfType()) {
      rule.apply(node);
      // Read through getAttribute, so the key's default prints for any node where the rule left
      // the attribute unset.
      System.out.println(node + ": " + AttributeKey.ALLOW_COMMENTS + " = " + node.getAttribute(AttributeKey.ALLOW_COMMENTS));
    }

    // A metadata record written to a stream and read back.
    MetadataRecord record = MetadataRecord.makeCustomRecord("demo", "notes");
    record.putValue("items", 2);
    record.putValue("author", "example");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    record.stream(new StreamEncoder(bytes));
    // decodeObject returns a plain Object, hence the cast to MetadataRecord.
    MetadataRecord read = (MetadataRecord)new StreamDecoder(new ByteArrayInputStream(bytes.toByteArray())).decodeObject();
    System.out.println("Read back " + read.getType() + " record " + read.getName() + " (" + read.getSubtype() + "): "
        + read.getMetadata() + ", equal: " + read.equals(record));
  }
}

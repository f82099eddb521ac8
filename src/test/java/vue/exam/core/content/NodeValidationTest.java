/*
 * Exercises validation the way a caller runs it. Each ContentNode is handed to its own NodeType,
 * which answers acceptAttribute for one key and value, acceptNode for the node as a whole,
 * acceptChild for a proposed child, and acceptContent against a ContentDictionary that references
 * resolve through. Every accept method returns an array of NodeFault, and an empty array means the
 * input passed. The tests build small nodes, set or omit attributes, and assert how many faults
 * come back and a word each description must contain. validateTree chains the calls over a whole
 * tree, while assertFaults and assertNodeFaults send single calls into the shared check.
 */
package vue.exam.core.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Validation through a node's own type, as a caller runs it: the value rules and the node rules.
 * The content validators (items, sections, evaluators, ...) are tested elsewhere.
 */
public class NodeValidationTest
{
  /** A small tree validated node by node through each node's type. */
  @Test
  public void aContentTreeIsValidatedThroughItsNodesTypes()
  {
    ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, "exam");
    // The assessment gets its own SELECTION so that only the section's missing one is left to
    // fail.
    assessment.setAttribute(AttributeKey.SELECTION, new ContentNode(NodeType.SELECTION, null));
    ContentNode section = new ContentNode(NodeType.SECTION, "part1");
    assessment.addChild(section);
    section.addChild(new ContentNode(NodeType.ITEM, "item1"));
    // The reference holds item2 by key and type instead of as a child; the dictionary entry for
    // that key is the node it points at.
    ContentNode reference = new ContentNode(NodeType.REFERENCE, null);
    reference.setAttribute(AttributeKey.SYS_NODE_KEY, new ContentKey("item2"));
    reference.setAttribute(AttributeKey.SYS_REF_TYPE, NodeType.ITEM);
    section.addChild(reference);
    ContentDictionary dictionary = new ContentDictionary();
    dictionary.put(new ContentKey("item2"), new ContentNode(NodeType.ITEM, "item2"));

    // the section lacks its required selection
    List<NodeFault> faults = validateTree(assessment, dictionary);
    // Exactly one fault for the whole tree: the reference and both items pass. The fault list is
    // the assertion message, so a failure shows what was reported.
    assertEquals(faults.toString(), 1, faults.size());
    assertTrue(faults.get(0).isError());
    // The fault names the missing key through AttributeKey's toString.
    assertTrue(faults.get(0).getDescription().contains(AttributeKey.SELECTION.toString()));

    // With a selection on the section the whole tree validates cleanly, which shows the earlier
    // fault came from that attribute alone.
    section.setAttribute(AttributeKey.SELECTION, new ContentNode(NodeType.SELECTION, null));
    assertEquals(0, validateTree(assessment, dictionary).size());
  }

  /** ComparableRangeValidator: both bounds inclusive, an int lower and a double upper; NaN is outside. */
  @Test
  public void rangeIsInclusiveForIntAndDoubleBounds()
  {
    ContentNode arithmetic = new ContentNode(NodeType.ARITHMETIC_VARIABLE_EVALUATION, null);
    // PRECISION on an arithmetic evaluation is an int range from 0 to 15: 0 sits on the inclusive
    // lower bound and passes, while -1 falls one below it.
    assertFaults(0, null, arithmetic, AttributeKey.PRECISION, 0);
    assertFaults(1, "between 0 and 15", arithmetic, AttributeKey.PRECISION, -1);

    ContentNode layout = new ContentNode(NodeType.SPLIT_COMPOSITE_LAYOUT, null);
    // RATIO is a double range from 0.0 to 1.0: 1.0 is on the upper bound and passes, 1.5 lies
    // above it.
    assertFaults(0, null, layout, AttributeKey.RATIO, 1.0d);
    assertFaults(1, "between 0.0 and 1.0", layout, AttributeKey.RATIO, 1.5d);
    // NaN is expected to be reported as out of range, just like a value past a bound.
    assertFaults(1, "between 0.0 and 1.0", layout, AttributeKey.RATIO, Double.NaN);
  }

  /** BaseNodeValidator through a composite: a wrong type is one fault, however many validators permit the key. */
  @Test
  public void aValueOfTheWrongTypeIsOneFault()
  {
    ContentNode arithmetic = new ContentNode(NodeType.ARITHMETIC_VARIABLE_EVALUATION, null);
    // Exactly one fault is expected: the type mismatch is reported once, not once for each
    // validator attached to PRECISION, and it names both the expected and the found class.
    assertFaults(1, "must be of type int, found java.lang.String", arithmetic, AttributeKey.PRECISION, "3");
  }

  /** EnumToStringValidator: a string must name a constant, ignoring case. */
  @Test
  public void enumStringMustNameAConstant()
  {
    ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, null);
    // A string naming a constant passes; any other string gives a fault whose text lists the
    // allowed values ("one of").
    assertFaults(0, null, assessment, AttributeKey.MODE_OF_NAVIGATION, "LINEAR");
    assertFaults(1, "one of", assessment, AttributeKey.MODE_OF_NAVIGATION, "sideways");
  }

  /** StringNotEmptyValidator and MaximumLengthValidator: the length of a string value. */
  @Test
  public void stringLengthRules()
  {
    ContentNode equality = new ContentNode(NodeType.EQUALITY_OPERATOR, null);
    // The empty string faults, and a single character is already enough to pass.
    assertFaults(1, "empty", equality, AttributeKey.VALUE, "");
    assertFaults(0, null, equality, AttributeKey.VALUE, "a");

    ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, null);
    // 32 characters: VERSION passes at exactly this length and faults at 33, so the maximum of 32
    // is inclusive.
    String limit = "12345678901234567890123456789012";
    assertFaults(0, null, assessment, AttributeKey.VERSION, limit);
    assertFaults(1, "maximum length", assessment, AttributeKey.VERSION, limit + "3");
  }

  /** GreaterThanZero, NotNegative and NotNegativeInteger: the sign of a number. */
  @Test
  public void numericSignRules()
  {
    ContentNode audio = new ContentNode(NodeType.AUDIO, null);
    // PLAYBACK_MAXIMUM must be strictly positive: 1 passes and 0 faults.
    assertFaults(0, null, audio, AttributeKey.PLAYBACK_MAXIMUM, 1);
    assertFaults(1, "greater than zero", audio, AttributeKey.PLAYBACK_MAXIMUM, 0);

    ContentNode ordering = new ContentNode(NodeType.VUE_ADAPTIVE_ORDERING, null);
    // LOGIT_CONSTRAINT only has to be non-negative, so BigDecimal zero passes where -0.1 faults.
    assertFaults(0, null, ordering, AttributeKey.LOGIT_CONSTRAINT, BigDecimal.ZERO);
    assertFaults(1, "negative", ordering, AttributeKey.LOGIT_CONSTRAINT, new BigDecimal("-0.1"));

    // SET_MAX_ACTION's VALUE is a String that must read as a non-negative integer
    ContentNode setMax = new ContentNode(NodeType.SET_MAX_ACTION, null);
    // The string is parsed: "0" passes, "-1" faults as negative, and "x" gets its own non-numeric
    // fault instead of surfacing a parse exception.
    assertFaults(0, null, setMax, AttributeKey.VALUE, "0");
    assertFaults(1, "negative", setMax, AttributeKey.VALUE, "-1");
    assertFaults(1, "non-numeric", setMax, AttributeKey.VALUE, "x");
  }

  /** RequiredAttributeValidator counts a default, RequiredLocalAttributeValidator does not. */
  @Test
  public void requiredKeysWithAndWithoutDefaults()
  {
    // VARIABLE_NAME is required too, but its default "SCORE" counts
    ContentNode setMax = new ContentNode(NodeType.SET_MAX_ACTION, null);
    // With nothing set, VALUE gives the only fault; once it is set, no other rule of
    // SET_MAX_ACTION objects to the otherwise empty node.
    assertNodeFaults(1, "value attribute is required", setMax);
    setMax.setAttribute(AttributeKey.VALUE, "3");
    assertNodeFaults(0, null, setMax);

    // ORIENTATION and RATIO have defaults, yet must be set on the node
    ContentNode layout = new ContentNode(NodeType.SPLIT_COMPOSITE_LAYOUT, null);
    // Two faults, one for each key, both saying it must be set on the node: the required-local
    // check looks at local attributes only, so defaults do not satisfy it.
    assertNodeFaults(2, "set on the node", layout);
    layout.setAttribute(AttributeKey.ORIENTATION, PageReferenceOrientation.REFERENCE_LEADING);
    layout.setAttribute(AttributeKey.RATIO, 0.5d);
    assertNodeFaults(0, null, layout);
  }

  /** HasNoChildrenNodeValidator in acceptNode and acceptChild; HasChildrenNodeValidator. */
  @Test
  public void childrenAreRefusedByLeavesAndNeededByContainers()
  {
    ContentNode audio = new ContentNode(NodeType.AUDIO, null);
    audio.setAttribute(AttributeKey.URI, "a.mp3");
    ContentNode child = new ContentNode(NodeType.PDF, null);
    // A leaf with its URI set and no children passes acceptNode.
    assertNodeFaults(0, null, audio);
    // acceptChild refuses the PDF before it is added, so a caller can check an edit before making
    // it.
    NodeFault[] offered = audio.getType().acceptChild(audio, child, new ContentDictionary());
    assertEquals(1, offered.length);
    assertTrue(offered[0].getDescription().contains("cannot have children"));
    // addChild itself accepts the child without complaint; the same fault then comes back from
    // acceptNode.
    audio.addChild(child);
    assertNodeFaults(1, "cannot have children", audio);

    ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, null);
    assessment.setAttribute(AttributeKey.SELECTION, new ContentNode(NodeType.SELECTION, null));
    // An assessment that has its selection but no sections gets a single fault for having no
    // child.
    assertNodeFaults(1, "at least one child", assessment);
  }

  /** BoundsValidator: lower above upper is a fault, equal is not, an unset bound checks nothing. */
  @Test
  public void lowerBoundMustNotExceedUpperBound()
  {
    ContentNode range = new ContentNode(NodeType.RANK_ADJUSTER_DEFAULT_RANGE, null);
    // A min of 5 above a max of 3 is one fault; raising the max to 5 makes the bounds equal, and
    // equal bounds pass.
    range.setAttribute(AttributeKey.RANK_ADJUSTER_MIN, 5);
    range.setAttribute(AttributeKey.RANK_ADJUSTER_MAX, 3);
    assertNodeFaults(1, "greater than", range);
    range.setAttribute(AttributeKey.RANK_ADJUSTER_MAX, 5);
    assertNodeFaults(0, null, range);

    // MAX_ITEMS and TIMEOUT_PASSING_TREND have no default: only the six required faults remain
    ContentNode nclex = new ContentNode(NodeType.NCLEX_EVALUATION, null);
    // Six faults, all for required attributes and none for bounds: when either side of a pair is
    // unset, the comparison is skipped.
    nclex.setAttribute(AttributeKey.MIN_ITEMS, 10);
    assertNodeFaults(6, "attribute is required", nclex);
  }

  /** AllOrNothing, AtMostOne, OneOrMoreRequired and ExclusiveOr: how many of a set of keys are set. */
  @Test
  public void countOfKeysSetAmongASet()
  {
    // With neither LOFT_SETTINGS nor CONTENT_AREA_KEY set the node passes. One of them alone is a
    // fault asking for both together, and with both set it passes again.
    ContentNode loft = new ContentNode(NodeType.LOFT_ORDERING_PARAMETERS, null);
    assertNodeFaults(0, null, loft);
    loft.setAttribute(AttributeKey.LOFT_SETTINGS, "s");
    assertNodeFaults(1, "together", loft);
    loft.setAttribute(AttributeKey.CONTENT_AREA_KEY, "k");
    assertNodeFaults(0, null, loft);

    ContentNode graphic = new ContentNode(NodeType.GRAPHIC, null);
    // SOURCE alone passes; adding GRAPHIC_DATA puts two keys in a set that allows at most one.
    graphic.setAttribute(AttributeKey.SOURCE, "a.png");
    assertNodeFaults(0, null, graphic);
    graphic.setAttribute(AttributeKey.GRAPHIC_DATA, new byte[] {1});
    assertNodeFaults(1, "Only one", graphic);

    ContentNode adjuster = new ContentNode(NodeType.RANGE_RANK_ADJUSTER, null);
    // With METADATA_KEY set, the only fault left is the at-least-one rule, and adding a default
    // range satisfies it.
    adjuster.setAttribute(AttributeKey.METADATA_KEY, "m");
    assertNodeFaults(1, "At least one", adjuster);
    adjuster.setAttribute(AttributeKey.RANK_ADJUSTER_DEFAULT_RANGE, new ContentNode(NodeType.RANK_ADJUSTER_DEFAULT_RANGE, null));
    assertNodeFaults(0, null, adjuster);

    // exactly one of RANDOMIZATION and LOGIT_CONSTRAINT
    ContentNode ordering = new ContentNode(NodeType.VUE_ADAPTIVE_ORDERING, null);
    // The four comparators, the balancer and the stopping rule are set only so that the
    // exclusive-or rule is the one fault left.
    for (AttributeKey key : new AttributeKey[] {AttributeKey.ALL_CORRECT_COMPARATOR, AttributeKey.ALL_INCORRECT_COMPARATOR,
        AttributeKey.INITIAL_COMPARATOR, AttributeKey.MIXED_COMPARATOR}) {
      ordering.setAttribute(key, new ContentNode(NodeType.TPC_ITEM_COMPARATOR, null));
    }
    ordering.setAttribute(AttributeKey.CONTENT_BALANCER, new ContentNode(NodeType.PERCENTAGE_CONTENT_BALANCER, null));
    ordering.setAttribute(AttributeKey.STOPPING_RULE, new ContentNode(NodeType.SELECTION, null));
    // With neither RANDOMIZATION nor LOGIT_CONSTRAINT set the fault says "found none"; one of them
    // passes; both give "Only one".
    assertNodeFaults(1, "found none", ordering);
    ordering.setAttribute(AttributeKey.RANDOMIZATION, 2);
    assertNodeFaults(0, null, ordering);
    ordering.setAttribute(AttributeKey.LOGIT_CONSTRAINT, BigDecimal.ONE);
    assertNodeFaults(1, "Only one", ordering);
  }

  /**
   * Collects faults depth first: the node's own acceptNode and acceptContent, then for each child
   * the parent's acceptChild before recursing into that child. Only getChildren is walked, so
   * nodes held in attributes such as SELECTION are not validated by this walk.
   */
  private static List<NodeFault> validateTree(final ContentNode node, final ContentDictionary dictionary)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    NodeType type = node.getType();
    faults.addAll(Arrays.asList(type.acceptNode(node)));
    faults.addAll(Arrays.asList(type.acceptContent(node, dictionary)));
    for (ContentNode child : node.getChildren()) {
      faults.addAll(Arrays.asList(type.acceptChild(node, child, dictionary)));
      faults.addAll(validateTree(child, dictionary));
    }
    return faults;
  }

  private static void assertFaults(final int count, final String word, final ContentNode node,
                                   final AttributeKey key, final Object value)
  {
    // The value goes straight to acceptAttribute and the test never stores it on the node, which
    // lets one node serve for several values in a row.
    check(count, word, node.getType().acceptAttribute(node, key, value));
  }

  private static void assertNodeFaults(final int count, final String word, final ContentNode node)
  {
    check(count, word, node.getType().acceptNode(node));
  }

  private static void check(final int count, final String word, final NodeFault[] faults)
  {
    // The count is checked first, with the faults as the message. With a count of 0 the loop never
    // runs, which is why callers may pass a null word.
    assertEquals(Arrays.toString(faults), count, faults.length);
    for (NodeFault fault : faults) {
      assertTrue(fault.isError());
      assertTrue(fault.toString(), fault.getDescription().contains(word));
    }
  }
}

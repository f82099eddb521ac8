/*
 * JUnit 4 tests for the cross-node checks, driven as a caller drives them: the helpers build a
 * tree of ContentNode objects, then the node's type runs acceptContent against a shared
 * ContentDictionary, or acceptNode or acceptAttribute when only one level is under test. Faults
 * are matched by a fragment of their description and, where it matters, by their error flag and
 * their position in the array, so rewording a message or reordering checks in a validator breaks
 * these tests. The dictionary is an instance field, and JUnit builds a new instance for every test
 * method, so each test starts with an empty one.
 */
package vue.exam.core.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

import vue.exam.driver.control.evaluators.VariableType;

/**
 * The checks that look across nodes, reached through a node's type as a caller does: items,
 * sections, evaluators, lock-response buttons, ordered lists, token wells and the evaluator and
 * ordering types that validate their own parameters.
 */
public class ContentValidationTest
{
  /**
   * Resolves the REFERENCE nodes made by reference(); a test puts the target under the same key
   * before validating.
   */
  private final ContentDictionary dictionary = new ContentDictionary();

  /**
   * Sets alternating key/value pairs; an odd-length list throws ArrayIndexOutOfBoundsException,
   * and a non-key in a key slot throws ClassCastException.
   */
  private static ContentNode node(final NodeType type, final String name, final Object... keysAndValues)
  {
    ContentNode node = new ContentNode(type, name);
    for (int i = 0; i < keysAndValues.length; i += 2) {
      node.setAttribute((AttributeKey)keysAndValues[i], keysAndValues[i + 1]);
    }
    return node;
  }

  /**
   * Varargs already form the array, so this only gives a readable ContentNode[] literal.
   */
  private static ContentNode[] nodes(final ContentNode... nodes)
  {
    return nodes;
  }

  /** A multiple choice response whose options have the given values. */
  private static ContentNode choice(final String name, final String... values)
  {
    ContentNode[] options = new ContentNode[values.length];
    for (int i = 0; i < values.length; i++) {
      // Options have no name; their VALUE is what rule-set operators and hotkey checks compare
      // against.
      options[i] = node(NodeType.RESPONSE, null, AttributeKey.VALUE, values[i]);
    }
    return node(NodeType.MULTIPLE_CHOICE_ITEM, name, AttributeKey.RESPONSES, options);
  }

  private static ContentNode reference(final String key, final NodeType type)
  {
    // Carries only the key and the referenced type, so checks that need only the type pass even
    // when the dictionary holds no target, as the object bank test shows.
    return node(NodeType.REFERENCE, null, AttributeKey.SYS_NODE_KEY, new ContentKey(key), AttributeKey.SYS_REF_TYPE, type);
  }

  private NodeFault[] content(final ContentNode node)
  {
    // Goes through the node's type, so every validator of that type runs, just as it does for a
    // caller.
    return node.getType().acceptContent(node, dictionary);
  }

  /** The faults whose description contains the text. */
  private static List<NodeFault> with(final String text, final NodeFault[] faults)
  {
    // Substring match, so one fragment counts every fault whose message contains it.
    List<NodeFault> found = new ArrayList<NodeFault>();
    for (NodeFault fault : faults) {
      if (fault.getDescription().contains(text)) {
        found.add(fault);
      }
    }
    return found;
  }

  // ---------------------------------------------------------------------------------------------
  //  ItemNodeValidator
  // ---------------------------------------------------------------------------------------------

  @Test
  public void itemRefusesDuplicateResponseIdentsAndABlankDisplayedTitle()
  {
    // Two responses named r1, and a title of a no-break space plus a space, which the title check
    // treats as blank.
    ContentNode item = node(NodeType.ITEM, "item1", AttributeKey.ITEMS, nodes(choice("r1", "A"), choice("r1", "B")),
        AttributeKey.DISPLAY_TITLE, Boolean.TRUE, AttributeKey.TITLE, "\u00A0 ");
    NodeFault[] faults = content(item);
    // Exactly these two; any other fault from the item's validators would change the length.
    assertEquals(2, faults.length);
    assertEquals(1, with("'r1' is defined more than once", faults).size());
    assertEquals(1, with("non-blank title", faults).size());
    // With the title removed the fault stays, so a missing title counts as blank while
    // DISPLAY_TITLE is true.
    item.removeAttribute(AttributeKey.TITLE);
    assertEquals(1, with("non-blank title", content(item)).size());

    item.setAttribute(AttributeKey.TITLE, "Question 1");
    // r1 and R1 differ only in case and pass, so the duplicate-ident check is case sensitive.
    item.setAttribute(AttributeKey.ITEMS, nodes(choice("r1", "A"), choice("R1", "B")));
    assertEquals(0, content(item).length);
  }

  @Test
  public void itemRuleSetOperatorsMustNameAResponseAndOneOfItsChoices()
  {
    // This nested operator names its response through a RESPONSE node called R1 rather than
    // through RESPONSE_NAME.
    ContentNode nested = node(NodeType.LOGICAL_OPERATOR, null, AttributeKey.OPERATORS, nodes(
        node(NodeType.EQUALITY_OPERATOR, null, AttributeKey.RESPONSE, new ContentNode(NodeType.MULTIPLE_CHOICE_ITEM, "R1"))));
    // Of the four direct operators, r9 names no response, C is not an option, a matches A ignoring
    // case, and b fails because CASE_SENSITIVE is set.
    ContentNode condition = node(NodeType.RESPONSE_CONDITION, null, AttributeKey.OPERATORS, nodes(
        node(NodeType.EQUALITY_OPERATOR, null, AttributeKey.RESPONSE_NAME, "r9"),
        node(NodeType.EQUALITY_OPERATOR, null, AttributeKey.RESPONSE_NAME, "r1", AttributeKey.VALUE, "C"),
        node(NodeType.EQUALITY_OPERATOR, null, AttributeKey.RESPONSE_NAME, "r1", AttributeKey.VALUE, "a"),
        node(NodeType.EQUALITY_OPERATOR, null, AttributeKey.RESPONSE_NAME, "r1", AttributeKey.VALUE, "b",
            AttributeKey.CASE_SENSITIVE, Boolean.TRUE),
        nested));
    ContentNode item = node(NodeType.ITEM, "item1", AttributeKey.ITEMS, nodes(choice("r1", "A", "B")),
        AttributeKey.RESPONSE_RULE_SET, node(NodeType.RESPONSE_RULE_SET, null, AttributeKey.RESPONSE_CONDITIONS, nodes(condition)));

    NodeFault[] faults = content(item);
    // Four faults: r9, the nested R1, C and b.
    assertEquals(4, faults.length);
    // The identifier is looked up exactly, in nested operators too, and through a RESPONSE node.
    assertEquals(1, with("identifier 'r9', which does not exist", faults).size());
    assertEquals(1, with("identifier 'R1', which does not exist", faults).size());
    // The value is compared ignoring case unless the operator asks otherwise.
    assertEquals(1, with("value of 'C' does not exist on the multiple choice", faults).size());
    assertEquals(1, with("value of 'b' does not exist", faults).size());
    assertEquals(0, with("'a'", faults).size());

    // A rule set without conditions is left to its own required check.
    item.setAttribute(AttributeKey.RESPONSE_RULE_SET, new ContentNode(NodeType.RESPONSE_RULE_SET, null));
    assertEquals(0, content(item).length);
  }

  @Test
  public void itemHotKeysMayBeUsedOnlyOnceAndShouldNotClashWithIdents()
  {
    // Seven options: X and x repeat one hotkey ignoring case, xray, yes and yak share first
    // letters with hotkeys or each other, and the last value begins with a space.
    ContentNode[] options = nodes(
        node(NodeType.RESPONSE, null, AttributeKey.VALUE, "alpha", AttributeKey.HOT_KEY, 'X'),
        node(NodeType.RESPONSE, null, AttributeKey.VALUE, "beta", AttributeKey.HOT_KEY, 'x'),
        node(NodeType.RESPONSE, null, AttributeKey.VALUE, "xray"),
        node(NodeType.RESPONSE, null, AttributeKey.VALUE, "yes"),
        node(NodeType.RESPONSE, null, AttributeKey.VALUE, "yak"),
        node(NodeType.RESPONSE, null, AttributeKey.VALUE, "gamma", AttributeKey.HOT_KEY, 'Y'),
        node(NodeType.RESPONSE, null, AttributeKey.VALUE, " "));
    ContentNode item = node(NodeType.ITEM, "item1", AttributeKey.ITEMS,
        nodes(node(NodeType.MULTIPLE_CHOICE_ITEM, "r1", AttributeKey.RESPONSES, options)));

    NodeFault[] faults = content(item);
    // Five faults: one for the repeated hotkey, and four for the clashes with xray and yak, Y
    // against the idents and the value starting with a space.
    assertEquals(5, faults.length);
    List<NodeFault> repeated = with("'x' has already been used in item", faults);
    assertEquals(1, repeated.size());
    assertTrue(repeated.get(0).isError());
    assertEquals(1, with("'x' has already been defined as a hotkey", faults).size());
    assertEquals(1, with("'yak' may cause an exception because this value has already been used", faults).size());
    assertEquals(1, with("'y' has already been used as ident value", faults).size());
    assertEquals(1, with("must begin with a letter or digit", faults).size());
    // Only the repeated hotkey is an error; the loop checks that every other fault is a warning.
    for (NodeFault fault : faults) {
      assertEquals(fault == repeated.get(0), fault.isError());
    }
  }

  @Test
  public void itemPageReferencesNeedALayoutAndComResponsesAppearOnce()
  {
    // One page reference with no layout, and two COM responses; each draws one fault.
    ContentNode item = node(NodeType.ITEM, "item1",
        AttributeKey.ITEM_REFERENCES, nodes(new ContentNode(NodeType.ITEM_REFERENCE, null)),
        AttributeKey.ITEMS, nodes(new ContentNode(NodeType.COM_RESPONSE, "c1"), new ContentNode(NodeType.COM_RESPONSE, "c2")));
    NodeFault[] faults = content(item);
    assertEquals(2, faults.length);
    assertEquals(1, with("layout must be specified", faults).size());
    assertEquals(1, with("COM Responses may only be specified once", faults).size());

    // The reverse case: a layout with no page references is also refused.
    item = node(NodeType.ITEM, "item2", AttributeKey.ITEM_REFERENCE_LAYOUT, new ContentNode(NodeType.SPLIT_COMPOSITE_LAYOUT, null));
    faults = content(item);
    assertEquals(1, faults.length);
    assertTrue(faults[0].getDescription().contains("at least one page reference"));
  }

  // ---------------------------------------------------------------------------------------------
  //  SectionNodeValidator
  // ---------------------------------------------------------------------------------------------

  private static ContentNode section(final String name, final String orderingType, final ContentNode... children)
  {
    // The ordering type is a plain string on a nested SELECTION node, which the section check
    // reads.
    ContentNode section = node(NodeType.SECTION, name, AttributeKey.SELECTION,
        node(NodeType.SELECTION, null, AttributeKey.ORDERING_TYPE, orderingType));
    for (ContentNode child : children) {
      section.addChild(child);
    }
    return section;
  }

  @Test
  public void sectionPreSelectionNumberMayNotExceedItsChildren()
  {
    ContentNode section = section("s1", "Random", new ContentNode(NodeType.ITEM, "i1"), new ContentNode(NodeType.ITEM, "i2"));
    ContentNode selection = (ContentNode)section.getAttribute(AttributeKey.SELECTION);
    // Example: selecting 3 from 2 children is an error, while 2 of 2 passes, so equality is
    // allowed.
    selection.setAttribute(AttributeKey.PRE_SELECTION_NUMBER, 3);
    NodeFault[] faults = content(section);
    assertEquals(1, faults.length);
    assertTrue(faults[0].isError());
    assertTrue(faults[0].getDescription().contains("has only 2 children"));

    selection.setAttribute(AttributeKey.PRE_SELECTION_NUMBER, 2);
    assertEquals(0, content(section).length);
  }

  @Test
  public void sectionWithADelayedOrderingMustKeepItselfAndItsChildSectionsTogether()
  {
    ContentNode loose = node(NodeType.SECTION, "loose", AttributeKey.KEEP_TOGETHER, Boolean.FALSE);
    // Registered under the key that reference("loose") carries, so the section check can read the
    // child's flag.
    dictionary.put(new ContentKey("loose"), loose);
    ContentNode section = section("s1", "VUE Adaptive", reference("loose", NodeType.SECTION));
    // With VUE Adaptive ordering, a referenced child section whose KEEP_TOGETHER is false is
    // reported.
    assertEquals(1, with("cannot have child section", content(section)).size());

    section.setAttribute(AttributeKey.KEEP_TOGETHER, Boolean.FALSE);
    // A false flag on the section itself draws its own fault.
    assertEquals(1, with("may not bear a false value", content(section)).size());

    loose.setAttribute(AttributeKey.KEEP_TOGETHER, Boolean.TRUE);
    section.removeAttribute(AttributeKey.KEEP_TOGETHER);
    // The child true and the section's flag unset pass, so only an explicit false is refused.
    assertEquals(0, content(section).length);

    // An ordering that is not delayed allows both; an unknown one is reported.
    loose.setAttribute(AttributeKey.KEEP_TOGETHER, Boolean.FALSE);
    section = section("s2", "LOFT", reference("loose", NodeType.SECTION));
    section.setAttribute(AttributeKey.KEEP_TOGETHER, Boolean.FALSE);
    // LOFT puts up with a false flag on both the section and its child.
    assertEquals(0, content(section).length);
    // An unregistered ordering name gives exactly one fault.
    NodeFault[] faults = content(section("s3", "Shuffled", new ContentNode(NodeType.ITEM, "i1")));
    assertEquals(1, faults.length);
    assertTrue(faults[0].getDescription().contains("not registered with OrderingType: Shuffled"));
  }

  @Test
  public void sectionMayNotMixObjectBanksWithItemsOrSections()
  {
    // A bank, an item and a section together draw a single fault, not one per pair.
    NodeFault[] faults = content(section("s1", "Sequential", reference("bank", NodeType.OBJECT_BANK),
        new ContentNode(NodeType.ITEM, "i1"), reference("s2", NodeType.SECTION)));
    assertEquals(1, faults.length);
    assertTrue(faults[0].getDescription().contains("may not be combined"));

    // A local and a referenced object bank may be combined.
    assertEquals(0, content(section("s1", "Sequential", new ContentNode(NodeType.OBJECT_BANK, "b1"),
        reference("bank", NodeType.OBJECT_BANK))).length);
  }

  @Test
  public void sectionConfirmationMessagesNeedTheirFlagSetTrue()
  {
    ContentNode messages = new ContentNode(NodeType.TEXT, null);
    ContentNode section = section("s1", "Sequential", new ContentNode(NodeType.ITEM, "i1"));
    section.setAttribute(AttributeKey.ENTER_CONFIRMATIONS, nodes(messages));
    section.setAttribute(AttributeKey.EXIT_CONFIRMATIONS, nodes(messages));
    // ENTER_CONFIRMATION is left unset and EXIT_CONFIRMATION is false; each draws a differently
    // worded fault.
    section.setAttribute(AttributeKey.EXIT_CONFIRMATION, Boolean.FALSE);
    NodeFault[] faults = content(section);
    assertEquals(2, faults.length);
    assertEquals(1, with("missing the attribute [enter_confirmation]", faults).size());
    assertEquals(1, with("[exit_confirmation] cannot have a false value", faults).size());

    // Both flags true clears both faults.
    section.setAttribute(AttributeKey.ENTER_CONFIRMATION, Boolean.TRUE);
    section.setAttribute(AttributeKey.EXIT_CONFIRMATION, Boolean.TRUE);
    assertEquals(0, content(section).length);
  }

  // ---------------------------------------------------------------------------------------------
  //  EvaluatorAttributeValidator
  // ---------------------------------------------------------------------------------------------

  private static ContentNode evaluator(final EvaluationEngineType engine, final ContentNode... outcomes)
  {
    // Either argument may be null here; an evaluator with a null engine still contributes its
    // outcome variables.
    return node(NodeType.EVALUATION, null, AttributeKey.EVALUATION_ENGINE, engine, AttributeKey.OUTCOME_VARIABLES, outcomes);
  }

  private static ContentNode variable(final String name)
  {
    // INTEGER is the type the lookup check demands of its input variable.
    return node(NodeType.VARIABLE, null, AttributeKey.VARIABLE_NAME, name, AttributeKey.VARIABLE_TYPE, VariableType.INTEGER);
  }

  @Test
  public void evaluatorsMayNotShareAnOutcomeVariableOrMixScoreModels()
  {
    ContentNode aliased = variable("score");
    // Same name as the plain score variable, with an alias added.
    aliased.setAttribute(AttributeKey.VARIABLE_ALIAS, "other");
    ContentNode section = section("s1", "Sequential", new ContentNode(NodeType.ITEM, "i1"));
    // Two evaluators yield score and draw exactly one duplicate fault although the second holds
    // two variables named score; the SEM and THETA CAT engines together draw the score-model
    // fault; the null-engine and empty evaluators add nothing.
    section.setAttribute(AttributeKey.EVALUATOR, nodes(
        evaluator(EvaluationEngineType.SEM_CAT_EVALUATOR, variable("score")),
        evaluator(EvaluationEngineType.THETA_CAT_EVALUATOR, variable("score"), aliased),
        evaluator(null, variable("theta")), new ContentNode(NodeType.EVALUATION, null)));
    NodeFault[] faults = content(section);
    assertEquals(2, faults.length);
    assertEquals(1, with("Two evaluators produce the same variable 'score'", faults).size());
    assertEquals(1, with("Score models can not be used at the same time", faults).size());
  }

  @Test
  public void lookupInputVariableMustBeAnIntegerOutcomeOfAnEvaluator()
  {
    ContentNode lookup = evaluator(EvaluationEngineType.ACT_LOOKUP, variable("scaled"));
    // The lookup names its input through EVALUATION_PARAMETERS, a nested EVALUATION node whose
    // INPUT_VARNAME is raw.
    lookup.setAttribute(AttributeKey.EVALUATION_PARAMETERS, node(NodeType.EVALUATION, null, AttributeKey.INPUT_VARNAME, "raw"));
    ContentNode raw = variable("raw");
    ContentNode section = section("s1", "Sequential", new ContentNode(NodeType.ITEM, "i1"));
    section.setAttribute(AttributeKey.EVALUATOR, nodes(evaluator(null, raw), lookup));
    // raw is an Integer output of the other evaluator, so the lookup passes.
    assertEquals(0, content(section).length);

    raw.removeAttribute(AttributeKey.VARIABLE_TYPE);
    // Without VARIABLE_TYPE the variable no longer counts as an Integer.
    assertEquals(1, with("'raw' must be Integer", content(section)).size());

    section.setAttribute(AttributeKey.EVALUATOR, nodes(lookup));
    NodeFault[] faults = content(section);
    assertEquals(1, faults.length);
    // With the producing evaluator gone, the fault names both the missing variable and the section
    // s1.
    assertTrue(faults[0].getDescription().contains("raw not found in any evaluator in s1"));
  }

  // ---------------------------------------------------------------------------------------------
  //  LockResponseValidator
  // ---------------------------------------------------------------------------------------------

  private static ContentNode lock(final String ident)
  {
    return node(NodeType.LOCK_RESPONSE, null, AttributeKey.RESPONSE_REFERENCE_IDENT, ident);
  }

  @Test
  public void lockButtonsMustLockEachResponseOfTheItemOnceAndOnlyLockingTypes()
  {
    // This button locks r1 twice and r9 once; the page's second button has no actions.
    ContentNode button = node(NodeType.MATERIAL_BUTTON, null, AttributeKey.BUTTON_ACTIONS,
        nodes(lock("r1"), lock("r1"), lock("r9")));
    ContentNode page = node(NodeType.PAGE, null, AttributeKey.PAGE_COMPONENTS,
        nodes(button, new ContentNode(NodeType.MATERIAL_BUTTON, null)));
    ContentNode item = node(NodeType.ITEM, "item1", AttributeKey.PAGE, page,
        AttributeKey.ITEMS, nodes(choice("r1", "A"), new ContentNode(NodeType.VIDEO_RESPONSE_ITEM, "v1")));

    NodeFault[] faults = content(item);
    // Three faults: the double lock of r1, the non-locking video response v1, and r9, which names
    // no response.
    assertEquals(3, faults.length);
    assertEquals(1, with("'r1' cannot be locked by more than one", faults).size());
    // A response type that NodeType registers as non-locking is reported once for the item.
    assertEquals(1, with("'v1' when defined in conjunction with lock response is not valid", faults).size());
    assertEquals(1, with("'r9' specified in a locking button does not refer", faults).size());

    // A plugin response component may hold responses that the item does not name.
    page.setAttribute(AttributeKey.PAGE_COMPONENTS, nodes(button, new ContentNode(NodeType.PLUGIN_RESPONSE_COMPONENT, null)));
    item.setAttribute(AttributeKey.ITEMS, nodes(choice("r1", "A")));
    // With v1 removed and a plugin component on the page, only the double lock of r1 remains.
    faults = content(item);
    assertEquals(1, faults.length);
    assertTrue(faults[0].getDescription().contains("'r1' cannot be locked by more than one"));
  }

  // ---------------------------------------------------------------------------------------------
  //  OrderedListNodeValidator and TokenWellValidator
  // ---------------------------------------------------------------------------------------------

  private static ContentNode well(final NodeType type, final int x, final int tokens)
  {
    ContentNode[] list = new ContentNode[tokens];
    for (int i = 0; i < tokens; i++) {
      // Token idents run t0, t1 and so on by index.
      list[i] = node(NodeType.TOKEN, null, AttributeKey.TOKEN_IDENT, "t" + i);
    }
    // Every well is 10 by 10 at y 0, so wells at x 0 and x 9 overlap while wells at x 0 and x 10
    // do not.
    return node(type, null, AttributeKey.X_COORD, x, AttributeKey.Y_COORD, 0, AttributeKey.WIDTH, 10,
        AttributeKey.HEIGHT, 10, AttributeKey.TOKENS, list);
  }

  @Test
  public void orderedListNeedsATargetIdentSeparateWellsAndTwoTokens()
  {
    ContentNode list = node(NodeType.ORDERED_LIST_ITEM, "r1",
        AttributeKey.SOURCE_WELL, well(NodeType.SOURCE_WELL, 0, 1), AttributeKey.TARGET_WELL, well(NodeType.TARGET_WELL, 9, 0));
    NodeFault[] faults = content(list);
    // Three faults in this order: empty target ident, overlapping wells, fewer than two tokens.
    assertEquals(3, faults.length);
    assertTrue(faults[0].getDescription().contains("ident must not be empty"));
    assertTrue(faults[1].getDescription().contains("can not intersect"));
    assertTrue(faults[2].getDescription().contains("at least two tokens"));

    // Starting at x 10, exactly where the source ends, counts as not intersecting.
    ContentNode target = well(NodeType.TARGET_WELL, 10, 0);
    target.setAttribute(AttributeKey.TARGET_WELL_IDENT, "answer");
    list.setAttribute(AttributeKey.TARGET_WELL, target);
    // Two source tokens meet the minimum.
    list.setAttribute(AttributeKey.SOURCE_WELL, well(NodeType.SOURCE_WELL, 0, 2));
    assertEquals(0, content(list).length);
  }

  @Test
  public void tokenWellRefusesRepeatedTokenIdentsAndAnEmptyLabel()
  {
    ContentNode source = well(NodeType.SOURCE_WELL, 0, 2);
    ContentNode[] tokens = (ContentNode[])source.getAttribute(AttributeKey.TOKENS);
    // t0 appears three times and draws two duplicate faults, one for each repeat.
    source.setAttribute(AttributeKey.TOKENS, nodes(tokens[0], tokens[1], tokens[0], tokens[0]));
    NodeFault[] faults = content(source);
    assertEquals(2, with("Duplicate token ident detected: t0", faults).size());

    // Markup around a lone space counts as an empty label, while markup around text passes.
    assertEquals(1, with("list_label must not be empty",
        source.getType().acceptAttribute(source, AttributeKey.LIST_LABEL, "<b> </b>")).size());
    assertEquals(0, source.getType().acceptAttribute(source, AttributeKey.LIST_LABEL, "<b>Order</b>").length);
  }

  // ---------------------------------------------------------------------------------------------
  //  MappedEvaluatorNodeValidator
  // ---------------------------------------------------------------------------------------------

  private static ContentNode mapped(final String scale, final Map<Object, Object> table)
  {
    return node(NodeType.MAPPED_EVALUATION, null, AttributeKey.INPUT_VARNAME, "raw", AttributeKey.MAPPING_SCALE, scale,
        AttributeKey.LOOKUP_TABLE, table);
  }

  @Test
  public void mappedInterpolativeTableIsConvertedToDoublesWithRoundingRecommended()
  {
    Map<Object, Object> table = new HashMap<Object, Object>();
    // Keys and values arrive as strings, one key padded and one value an Integer; only x=30 fails
    // to convert.
    table.put("1", "10");
    table.put(" 2 ", 20);
    table.put("x", "30");
    ContentNode evaluator = mapped("Interpolative", table);
    NodeFault[] faults = content(evaluator);
    // One conversion error plus two warnings recommending a rounding mode and a precision.
    assertEquals(3, faults.length);
    assertEquals(1, with("Error converting the entry x=30", faults).size());
    assertFalse(with("recommended that you specify rounding mode", faults).get(0).isError());
    assertFalse(with("recommended that you specify precision", faults).get(0).isError());
    Map<Object, Object> converted = new HashMap<Object, Object>();
    converted.put(1.0, 10.0);
    converted.put(2.0, 20.0);
    // The check rewrites LOOKUP_TABLE on the node: the padded 2 becomes 2.0 and the failed entry
    // is absent.
    assertEquals(converted, evaluator.getAttribute(AttributeKey.LOOKUP_TABLE));

    evaluator.setAttribute(AttributeKey.PRECISION, 2);
    evaluator.setAttribute(AttributeKey.ROUNDING_MODE, "ROUND_SIDEWAYS");
    faults = evaluator.getType().acceptNode(evaluator);
    // With precision set, the unknown rounding mode is the only fault, and it is an error.
    assertEquals(1, faults.length);
    assertTrue(faults[0].isError());
    assertTrue(faults[0].getDescription().contains("Rounding mode [ROUND_SIDEWAYS] does not match"));
    // Lower-case round_half_up passes, so the mode name is matched ignoring case.
    evaluator.setAttribute(AttributeKey.ROUNDING_MODE, "round_half_up");
    assertEquals(0, evaluator.getType().acceptNode(evaluator).length);
  }

  @Test
  public void mappedEvaluatorChecksItsParametersScaleAndTableKeys()
  {
    // An empty mapped evaluator lacks three required processing parameters.
    assertEquals(3, with("missing required processing parameter",
        content(new ContentNode(NodeType.MAPPED_EVALUATION, null))).size());
    ContentNode node = new ContentNode(NodeType.MAPPED_EVALUATION, null);
    // ordinal is refused and continuous_round_up accepted; other tests pass NOMINAL and
    // Interpolative, so the scale name is matched ignoring case.
    assertEquals(1, with("received: ordinal", node.getType().acceptAttribute(node, AttributeKey.MAPPING_SCALE, "ordinal")).size());
    assertEquals(0, node.getType().acceptAttribute(node, AttributeKey.MAPPING_SCALE, "continuous_round_up").length);

    Map<Object, Object> table = new HashMap<Object, Object>();
    table.put(" Yes ", 1);
    table.put(7, 2);
    // With a NOMINAL scale, the rounding mode is refused first and the integer key 7 second.
    ContentNode nominal = mapped("NOMINAL", table);
    nominal.setAttribute(AttributeKey.ROUNDING_MODE, "HALF_UP");
    NodeFault[] faults = content(nominal);
    assertEquals(2, faults.length);
    assertTrue(faults[0].getDescription().contains("\"rounding_mode\" is not allowed"));
    assertTrue(faults[1].getDescription().contains("Expected key of type String"));
    // The padded key Yes is read back as yes in the rewritten table.
    assertEquals(1, ((Map<?, ?>)nominal.getAttribute(AttributeKey.LOOKUP_TABLE)).get("yes"));

    table = new HashMap<Object, Object>();
    table.put("2.5", 1);
    table.put("high", 2);
    ContentNode continuous = mapped("CONTINUOUS", table);
    faults = content(continuous);
    // 2.5 converts to a Double key and high draws the single fault.
    assertEquals(1, faults.length);
    assertTrue(faults[0].getDescription().contains("Error converting map keys to Doubles"));
    assertEquals(1, ((Map<?, ?>)continuous.getAttribute(AttributeKey.LOOKUP_TABLE)).get(2.5));
  }

  // ---------------------------------------------------------------------------------------------
  //  IRTEvaluatorNodeValidator, JumpSizeComparatorValidator, VUEAdaptiveOrderingNodeValidator
  // ---------------------------------------------------------------------------------------------

  private static ContentNode irt(final double initial, final double min, final double max)
  {
    return node(NodeType.IRT_EVALUATION, null, AttributeKey.INITIAL_THETA, initial, AttributeKey.MIN_SECTION_THETA, min,
        AttributeKey.MAX_SECTION_THETA, max, AttributeKey.STANDARD_DEVIATION, 1.0);
  }

  @Test
  public void irtThetaMustLieWithinTheSectionBounds()
  {
    // Initial theta 3.0 equal to the maximum 3.0 passes, so the bound is inclusive; 3.5 exceeds
    // it.
    assertEquals(0, content(irt(3.0, -3.0, 3.0)).length);
    NodeFault[] faults = content(irt(3.5, -3.0, 3.0));
    assertEquals(1, faults.length);
    assertTrue(faults[0].getDescription().contains("(3.5) must be less than the maxsectiontheta"));
    // A minimum of 2.0 equal to the maximum is refused, so it must be strictly lower; initial 1.0
    // below it adds the second fault.
    faults = content(irt(1.0, 2.0, 2.0));
    assertEquals(2, faults.length);
    assertTrue(faults[0].getDescription().contains("minsectiontheta attribute (2.0) must be less than"));
    assertTrue(faults[1].getDescription().contains("(1.0) must be greater than the minsectiontheta"));
  }

  @Test
  public void irtEstimationFlagsMustAgreeWithTheMixedResponseEvaluator()
  {
    ContentNode node = irt(0.0, -3.0, 3.0);
    node.setAttribute(AttributeKey.USE_EAP_BAYESIAN_ESTIMATION, Boolean.TRUE);
    node.setAttribute(AttributeKey.USE_MODAL_BAYESIAN_ESTIMATION, Boolean.TRUE);
    node.setAttribute(AttributeKey.MLE_CAP_THETA_CHANGE, Boolean.TRUE);
    // EAP and modal both true is the only fault and an error; the cap flag alone draws nothing
    // yet.
    NodeFault[] faults = node.getType().acceptNode(node);
    assertEquals(1, faults.length);
    assertTrue(faults[0].isError());
    assertTrue(faults[0].getDescription().contains("both can not be true"));

    node.setAttribute(AttributeKey.MIXED_RESPONSE_EVALUATOR, IRTEvaluationType.BAYES_OWENS);
    faults = node.getType().acceptNode(node);
    // Once BAYES_OWENS is named, the cap flag and the estimation flags are compared with it,
    // producing warnings in positions 1 and 2.
    assertEquals(3, faults.length);
    assertFalse(faults[1].isError());
    assertTrue(faults[1].getDescription().contains("does not require parameter mle_cap_theta_change"));
    assertFalse(faults[2].isError());
    assertTrue(faults[2].getDescription().contains(
        "does not match use_modal_bayesian_estimation attribute - with value true, and use_eap_bayesian_estimation"));

    node = irt(0.0, -3.0, 3.0);
    node.setAttribute(AttributeKey.MIXED_RESPONSE_EVALUATOR, IRTEvaluationType.BAYES_MODAL);
    // BAYES_MODAL expects the modal flag true; false draws the mismatch warning and setting it
    // true clears it.
    assertEquals(1, with("does not match use_modal_bayesian_estimation attribute - with value false",
        node.getType().acceptNode(node)).size());
    node.setAttribute(AttributeKey.USE_MODAL_BAYESIAN_ESTIMATION, Boolean.TRUE);
    assertEquals(0, node.getType().acceptNode(node).length);
  }

  @Test
  public void jumpSizeAndScoredItemCountMustBePositiveAndShouldBeInRange()
  {
    ContentNode comparator = node(NodeType.JUMP_SIZE_ITEM_COMPARATOR, null, AttributeKey.COMPARATOR_NAME, "jump",
        AttributeKey.THETA_VARIABLE_NAME, "theta", AttributeKey.JUMP_SIZE, 0.2, AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE, 2);
    // Jump size 0.2 inside the 0.1 to 0.3 range with two scored items passes.
    assertEquals(0, content(comparator).length);

    comparator.setAttribute(AttributeKey.JUMP_SIZE, 0.0);
    comparator.setAttribute(AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE, 0);
    NodeFault[] faults = comparator.getType().acceptNode(comparator);
    // Zero for both: an error for the jump size, the range warning, then an error for the item
    // count.
    assertEquals(3, faults.length);
    assertTrue(faults[0].isError() && faults[0].getDescription().contains("jump_size attribute must be greater than 0"));
    assertTrue(!faults[1].isError() && faults[1].getDescription().contains("within 0.1 to 0.3"));
    assertTrue(faults[2].isError() && faults[2].getDescription().contains("jumpsize attribute must be greater than 0"));

    comparator.setAttribute(AttributeKey.JUMP_SIZE, 0.31);
    comparator.setAttribute(AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE, 1);
    faults = comparator.getType().acceptNode(comparator);
    // 0.31 is just above 0.3 and one item is positive, giving two warnings, the second a
    // recommendation.
    assertEquals(2, faults.length);
    assertFalse(faults[0].isError() || faults[1].isError());
    assertTrue(faults[1].getDescription().contains("We recommend"));
  }

  @Test
  public void vueAdaptiveOrderingWithALogitConstraintAllowsOnlyTpcAndInformationComparators()
  {
    ContentNode jump = new ContentNode(NodeType.JUMP_SIZE_ITEM_COMPARATOR, "jump");
    // Comparators given as local nodes and as a reference to a TPC comparator, whose type the
    // check reads from the reference.
    ContentNode ordering = node(NodeType.VUE_ADAPTIVE_ORDERING, null,
        AttributeKey.INITIAL_COMPARATOR, new ContentNode(NodeType.INITIAL_TPC_ITEM_COMPARATOR, null),
        AttributeKey.ALL_CORRECT_COMPARATOR, jump,
        AttributeKey.ALL_INCORRECT_COMPARATOR, new ContentNode(NodeType.MAXIMUM_INFORMATION_ITEM_COMPARATOR, null),
        AttributeKey.MIXED_COMPARATOR, reference("tpc", NodeType.TPC_ITEM_COMPARATOR),
        AttributeKey.RANDOMIZATION, 2);
    // Without LOGIT_CONSTRAINT no comparator is called invalid.
    assertEquals(0, with("not a valid comparator", content(ordering)).size());

    ordering.removeAttribute(AttributeKey.RANDOMIZATION);
    ordering.setAttribute(AttributeKey.LOGIT_CONSTRAINT, BigDecimal.ONE);
    // With the constraint only the jump size comparator is refused, as an error whose message
    // starts with its name.
    List<NodeFault> faults = with("not a valid comparator", ordering.getType().acceptNode(ordering));
    assertEquals(1, faults.size());
    assertTrue(faults.get(0).isError());
    assertTrue(faults.get(0).getDescription().startsWith("'jump_size_comparator'"));

    // An unset comparator is reported as required, not as an invalid comparator.
    ordering.removeAttribute(AttributeKey.ALL_CORRECT_COMPARATOR);
    NodeFault[] unset = ordering.getType().acceptNode(ordering);
    assertEquals(0, with("not a valid comparator", unset).size());
    assertEquals(1, with("The " + AttributeKey.ALL_CORRECT_COMPARATOR + " attribute is required.", unset).size());
  }

  /** A type is read from its description, none gives MLE, and an unknown one is refused. */
  @Test
  public void irtEvaluationTypeIsReadFromItsDescription()
  {
    assertEquals(IRTEvaluationType.BAYES_EAP, IRTEvaluationType.fromString("BAYES_EAP"));
    // A null description gives MLE instead of throwing.
    assertEquals(IRTEvaluationType.MLE, IRTEvaluationType.fromString(null));
    assertThrows(NoSuchElementException.class, () -> IRTEvaluationType.fromString("bayes"));
  }

  @Test
  public void cheatingDetectionMayNameOnlyVideoResponses()
  {
    // r1 is a multiple choice and v1 a video response, so only r1 is reported.
    ContentNode condition = node(NodeType.RESPONSE_CONDITION, null, AttributeKey.OPERATORS, nodes(
        node(NodeType.CHEATING_OCCURRED_OPERATOR, null, AttributeKey.RESPONSE_NAME, "r1"),
        node(NodeType.CHEATING_OCCURRED_OPERATOR, null, AttributeKey.RESPONSE_NAME, "v1")));
    ContentNode item = node(NodeType.ITEM, "item1",
        AttributeKey.ITEMS, nodes(choice("r1", "A"), new ContentNode(NodeType.VIDEO_RESPONSE_ITEM, "v1")),
        AttributeKey.RESPONSE_RULE_SET, node(NodeType.RESPONSE_RULE_SET, null, AttributeKey.RESPONSE_CONDITIONS, nodes(condition)));
    List<NodeFault> faults = with("cheating detection", content(item));
    assertEquals(1, faults.size());
    assertTrue(faults.get(0).getDescription().contains("'r1'"));
  }

  @Test
  public void experimentalIntervalMustBePositiveWithOrderedPositions()
  {
    // Interval 2 with minimum and maximum position both 3 passes, so equal positions are allowed.
    ContentNode interval = node(NodeType.EXPERIMENTAL_CONTENT_INTERVAL, null, AttributeKey.EXPERIMENTAL_INTERVAL, 2,
        AttributeKey.EXPERIMENTAL_MIN_POSITION, 3, AttributeKey.EXPERIMENTAL_MAX_POSITION, 3);
    assertEquals(0, interval.getType().acceptNode(interval).length);
    interval.setAttribute(AttributeKey.EXPERIMENTAL_INTERVAL, 0);
    interval.setAttribute(AttributeKey.EXPERIMENTAL_MIN_POSITION, 4);
    // Interval 0 and minimum 4 above maximum 3 give one fault each.
    assertEquals(2, interval.getType().acceptNode(interval).length);
  }
}

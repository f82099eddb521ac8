/*
 * Exercises the content transformation rules and actions, which rewrite ContentNode attributes in
 * place and return the same node. Rule tests collect nodes of the rule's target types with
 * FindNodesOfTypeVisitor and apply the rule to each; action tests call perform directly. The
 * calculator tests depend on the CalculatorProvider system property, so each instance saves its
 * value before the test body and the @After method puts it back. One test also captures log4j
 * output of CalculatorTransformationAction through a temporary appender.
 */
package vue.exam.core.content.transformation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.CalculatorMode;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;
import vue.exam.core.content.dispatch.FindNodesOfTypeVisitor;

public class TransformationRulesTest
{
  private static final String PROVIDER = "CalculatorProvider";
  /**
   * Read once per test instance before the test body runs, so each test restores the value it
   * found.
   */
  private final String savedProvider = System.getProperty(PROVIDER);

  @After
  public void restoreProvider()
  {
    // Cleared instead of set to null, because System.setProperty rejects a null value.
    if (savedProvider == null) {
      System.clearProperty(PROVIDER);
    }
    else {
      System.setProperty(PROVIDER, savedProvider);
    }
  }

  /** Each rule, applied to the nodes of its target types found in a tree, changes them in place. */
  @Test
  public void rulesChangeTheNodesOfTheirTargetTypes()
  {
    ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, "a");
    ContentNode section = new ContentNode(NodeType.SECTION, "s");
    ContentNode item = new ContentNode(NodeType.ITEM, "i");
    assessment.addChild(section);
    section.addChild(item);
    TransformationRule[] rules = {new ShowCommentsTransformationRule(), new InputDisabledTransformationRule(),
        new DisableNavigationControlsTransformationRule()};
    for (TransformationRule rule : rules) {
      applyToTree(rule, assessment);
    }
    // ShowComments sets ALLOW_COMMENTS on the assessment and the item; InputDisabled sets
    // INPUT_DISABLED on the assessment.
    assertEquals(Boolean.TRUE, assessment.getAttribute(AttributeKey.ALLOW_COMMENTS));
    assertEquals(Boolean.TRUE, item.getAttribute(AttributeKey.ALLOW_COMMENTS));
    assertEquals(Boolean.TRUE, assessment.getAttribute(AttributeKey.INPUT_DISABLED));
    // DisableNavigationControls turns off previous navigation on items and sections, but
    // previous-section navigation only on sections: the item holds no local value for it.
    assertEquals(Boolean.FALSE, item.getAttribute(AttributeKey.PREVIOUS_NAVIGATION_AVAILABLE));
    assertEquals(Boolean.FALSE, section.getAttribute(AttributeKey.PREVIOUS_NAVIGATION_AVAILABLE));
    assertEquals(Boolean.FALSE, section.getAttribute(AttributeKey.PREVIOUS_SECTION_NAVIGATION_AVAILABLE));
    assertNull(item.getLocalAttribute(AttributeKey.PREVIOUS_SECTION_NAVIGATION_AVAILABLE));
    // The section holds exactly the two navigation flags, so the comments and input rules never
    // wrote to it.
    assertEquals(2, section.getAttributeMap().size());
  }

  @Test
  public void hideCommentsRuleClearsAllowCommentsOnItemsAndAssessments()
  {
    ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, "a");
    ContentNode section = new ContentNode(NodeType.SECTION, "s");
    ContentNode item = new ContentNode(NodeType.ITEM, "i");
    assessment.addChild(section);
    section.addChild(item);
    for (ContentNode node : new ContentNode[] {assessment, section, item}) {
      node.setAttribute(AttributeKey.ALLOW_COMMENTS, Boolean.TRUE);
    }
    // Only the assessment and the item are targets, so the section keeps its TRUE.
    applyToTree(new HideCommentsTransformationRule(), assessment);
    assertEquals(Boolean.FALSE, assessment.getLocalAttribute(AttributeKey.ALLOW_COMMENTS));
    assertEquals(Boolean.FALSE, item.getLocalAttribute(AttributeKey.ALLOW_COMMENTS));
    assertEquals(Boolean.TRUE, section.getLocalAttribute(AttributeKey.ALLOW_COMMENTS));
  }

  @Test
  public void actionsCalledDirectlyLeaveOtherTypesUnchanged()
  {
    ContentNode item = new ContentNode(NodeType.ITEM, "i");
    ContentNode assessment = new ContentNode(NodeType.ASSESSMENT, "a");
    ContentNode section = new ContentNode(NodeType.SECTION, "s");
    // Each action, given a node of a type it does not handle, returns that node and writes no
    // attribute.
    assertSame(item, new InputDisabledTransformationRule.InputDisabledTransformationAction().perform(item));
    assertSame(assessment, new DisableNavigationControlsTransformationAction().perform(assessment));
    assertSame(section, new ShowCommentsTransformationAction().perform(section));
    assertSame(section, new HideCommentsTransformationAction().perform(section));
    for (ContentNode node : new ContentNode[] {item, assessment, section}) {
      assertTrue(node.toString(), node.getAttributeMap().isEmpty());
    }
  }

  @Test
  public void itemReviewDropsPreconditionsAndResetsSelectionOfSectionsAndAssessments()
  {
    // The same setup runs for three types to show where ITEM is treated differently.
    for (NodeType type : new NodeType[] {NodeType.ITEM, NodeType.SECTION, NodeType.ASSESSMENT}) {
      ContentNode node = new ContentNode(type, "n");
      ContentNode oldSelection = new ContentNode(NodeType.SELECTION, null);
      oldSelection.addChild(new ContentNode(NodeType.ITEM, "x"));
      ContentNode[] evaluator = new ContentNode[0];
      node.setAttribute(AttributeKey.PRECONDITION, new ContentNode(NodeType.ITEM, "p"));
      node.setAttribute(AttributeKey.CHILD_PRECONDITIONS, new HashMap<Object, Object>());
      node.setAttribute(AttributeKey.SELECTION, oldSelection);
      node.setAttribute(AttributeKey.EVALUATOR, evaluator);

      // PRECONDITION and CHILD_PRECONDITIONS are removed for every type.
      assertSame(node, new ItemReviewTransformationAction().perform(node));
      assertNull(node.getLocalAttribute(AttributeKey.PRECONDITION));
      assertNull(node.getLocalAttribute(AttributeKey.CHILD_PRECONDITIONS));
      ContentNode selection = (ContentNode)node.getLocalAttribute(AttributeKey.SELECTION);
      // An item keeps both the selection object and the evaluator array exactly as they were.
      if (type == NodeType.ITEM) {
        assertSame(oldSelection, selection);
        assertSame(evaluator, node.getLocalAttribute(AttributeKey.EVALUATOR));
      }
      else {
        // Sections and assessments get a fresh SELECTION with no attributes and no children in
        // place of the old one, which had a child, and they lose EVALUATOR.
        assertNotSame(type.toString(), oldSelection, selection);
        assertEquals(NodeType.SELECTION, selection.getType());
        assertTrue(selection.getAttributeMap().isEmpty() && selection.childCount() == 0);
        assertNull(node.getLocalAttribute(AttributeKey.EVALUATOR));
      }
    }
  }

  /** Applies the rule to each node of its target types that a walk of the tree finds. */
  private static void applyToTree(TransformationRule rule, ContentNode root)
  {
    // All matches are collected first and changed afterwards, so the walk finishes before any node
    // is modified.
    FindNodesOfTypeVisitor visitor = new FindNodesOfTypeVisitor(rule.getTargetTypes());
    root.accept(visitor);
    for (ContentNode node : visitor.getNodesOfType()) {
      // A rule must return the very node it was given.
      assertSame(node, rule.apply(node));
    }
  }

  /**
   * Builds an APPLICATION node carrying the two attributes the calculator action inspects: the
   * old-style executable URI and the new-style APP_CONFIG node. Either may be null.
   */
  private static ContentNode application(String uri, ContentNode config)
  {
    ContentNode app = new ContentNode(NodeType.APPLICATION, "calc");
    app.setAttribute(AttributeKey.URI, uri);
    app.setAttribute(AttributeKey.APP_CONFIG, config);
    return app;
  }

  private static ContentNode calculator(String startMode, String... permitted)
  {
    ContentNode calc = new ContentNode(NodeType.CALCULATOR_APPLICATION, "Calculator");
    calc.setAttribute(AttributeKey.CALCULATOR_START_MODE, startMode);
    // An empty permitted list is stored as null, not as an empty array.
    calc.setAttribute(AttributeKey.CALCULATOR_PERMITTED_MODES, permitted.length == 0 ? null : permitted);
    return calc;
  }

  /**
   * Puts the applications into an item's APPLICATIONS array and runs the calculator action once.
   * The application nodes are changed in place, so callers inspect the references they passed in.
   */
  private static ContentNode transform(ContentNode... apps)
  {
    ContentNode item = new ContentNode(NodeType.ITEM, "i");
    item.setAttribute(AttributeKey.APPLICATIONS, apps);
    assertSame(item, new CalculatorTransformationAction().perform(item));
    return item;
  }

  /**
   * The new-style result: URI removed, and APP_CONFIG is a CALCULATOR_APPLICATION with the
   * expected start mode and the permitted modes in that exact order.
   */
  private static void assertCalculator(ContentNode app, String startMode, String... permitted)
  {
    assertNull(app.getLocalAttribute(AttributeKey.URI));
    ContentNode calc = (ContentNode)app.getLocalAttribute(AttributeKey.APP_CONFIG);
    assertEquals(NodeType.CALCULATOR_APPLICATION, calc.getType());
    assertEquals(startMode, calc.getAttribute(AttributeKey.CALCULATOR_START_MODE));
    assertArrayEquals(permitted, (String[])calc.getAttribute(AttributeKey.CALCULATOR_PERMITTED_MODES));
  }

  @Test
  public void oldStyleCalculatorsBecomeTiConfigsWhenProviderIsUnsetOrTi()
  {
    // With the provider unset, the old VTSCalc executable becomes a config with a standard start
    // and only standard permitted, just as under TI.
    System.clearProperty(PROVIDER);
    ContentNode vts = application("VUE\\VTSCalc.exe", null);
    transform(vts);
    assertCalculator(vts, "standard", "standard");

    System.setProperty(PROVIDER, "TI");
    // Recognised as dcalc despite the directory and upper-case name, it becomes a scientific start
    // with scientific and standard permitted, in that order.
    ContentNode dcalc = application("C:\\Tools\\DCalc.EXE", null);
    transform(dcalc);
    assertCalculator(dcalc, "scientific", CalculatorMode.SCIENTIFIC.toString(), CalculatorMode.STANDARD.toString());
  }

  @Test
  public void oldStyleIsKeptForClassicProviderAndForOtherApplications()
  {
    // Events are collected through an appender added for this test and removed in finally, so the
    // logger is left as it was found.
    final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
    AppenderSkeleton appender = new AppenderSkeleton() {
      @Override
      protected void append(LoggingEvent event)
      {
        events.add(event);
      }

      @Override
      public void close()
      {
      }

      @Override
      public boolean requiresLayout()
      {
        return false;
      }
    };
    Logger log = Logger.getLogger(CalculatorTransformationAction.class);
    log.addAppender(appender);
    try {
      // Under CLASSIC, old-style VTSCalc is kept as it is; notepad and an application without a
      // URI are not converted.
      System.setProperty(PROVIDER, "CLASSIC");
      ContentNode vts = application("VUE\\VTSCalc.exe", null);
      ContentNode notepad = application("notepad.exe", null);
      ContentNode plain = application(null, null);
      transform(vts, notepad, plain);
      // Clearing the provider and transforming notepad again shows that a non-calculator URI is
      // untouched under the default provider too.
      System.clearProperty(PROVIDER);
      transform(notepad);
      for (ContentNode app : new ContentNode[] {vts, notepad}) {
        assertNull(app.getLocalAttribute(AttributeKey.APP_CONFIG));
      }
      assertEquals("VUE\\VTSCalc.exe", vts.getLocalAttribute(AttributeKey.URI));
      assertEquals("notepad.exe", notepad.getLocalAttribute(AttributeKey.URI));
      assertNull(plain.getLocalAttribute(AttributeKey.URI));
      // Across both runs exactly one event is logged, at INFO, announcing the Classic calculator.
      assertEquals(1, events.size());
      assertEquals(Level.INFO, events.get(0).getLevel());
      assertEquals("Will use Classic calculator.", events.get(0).getMessage());
    }
    finally {
      log.removeAppender(appender);
    }
  }

  @Test
  public void dcalcWithClassicProviderOn64BitMachineThrows()
  {
    // Skipped rather than failed on a JVM whose os.arch lacks "64".
    Assume.assumeTrue(System.getProperty("os.arch").contains("64"));
    System.setProperty(PROVIDER, "CLASSIC");
    ContentNode dcalc = application("dcalc.exe", null);
    // The action throws a plain RuntimeException, not a subclass, with a message for the
    // candidate, and it leaves the URI unchanged.
    RuntimeException thrown = assertThrows(RuntimeException.class, () -> transform(dcalc));
    assertSame(RuntimeException.class, thrown.getClass());
    assertEquals("Seek out the TA to locate another machine for the examination.", thrown.getMessage());
    assertEquals("dcalc.exe", dcalc.getLocalAttribute(AttributeKey.URI));
  }

  @Test
  public void newStyleCalculatorsGetAUriWithClassicProvider()
  {
    System.setProperty(PROVIDER, "CLASSIC");
    // Under CLASSIC, new-style configs become executable URIs again: a standard start with only
    // standard permitted gives VTSCalc, a scientific mode gives dcalc, and a missing start mode
    // falls back to VTSCalc. Mode names match whatever their case.
    ContentNode standard = application(null, calculator("Standard", "standard"));
    ContentNode scientific = application(null, calculator("standard", "standard", "Scientific"));
    ContentNode noStartMode = application(null, calculator(null, "standard"));
    // An APP_CONFIG that is not a calculator node is left alone, so no URI is set.
    ContentNode notCalculator = application(null, new ContentNode(NodeType.ITEM, "other"));
    transform(standard, scientific, noStartMode, notCalculator);
    assertEquals("VUE\\VTSCalc.exe", standard.getLocalAttribute(AttributeKey.URI));
    assertEquals("dcalc.exe", scientific.getLocalAttribute(AttributeKey.URI));
    assertEquals("VUE\\VTSCalc.exe", noStartMode.getLocalAttribute(AttributeKey.URI));
    for (ContentNode app : new ContentNode[] {standard, scientific, noStartMode}) {
      assertNull(app.getLocalAttribute(AttributeKey.APP_CONFIG));
    }
    assertNull(notCalculator.getLocalAttribute(AttributeKey.URI));
  }

  @Test
  public void newStyleFinancialModesAreReplacedByScientific()
  {
    System.setProperty(PROVIDER, "TI");
    // Financial modes become lower-case scientific whatever their case, while the other names keep
    // their case and position: a FINANCIAL start with Standard and financial permitted becomes a
    // scientific start with Standard and scientific.
    ContentNode financial = application(null, calculator("FINANCIAL", "Standard", "financial"));
    ContentNode both = application(null, calculator("standard", "financial", "Scientific", "Financial"));
    transform(financial);
    System.clearProperty(PROVIDER);
    transform(both);
    assertCalculator(financial, "scientific", "Standard", "scientific");
    // When Scientific is already permitted, financial entries are dropped instead of added again:
    // financial, Scientific and Financial collapse to a single Scientific. The result is the same
    // under TI and with the provider unset.
    assertCalculator(both, "standard", "Scientific");
  }
}

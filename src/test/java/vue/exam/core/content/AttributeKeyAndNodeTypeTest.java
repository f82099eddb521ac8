/*
 * JUnit 4 tests for the two registries, AttributeKey and NodeType, through their static lookups by
 * id and name and their member lists. They also register new members with addAttributeKey and
 * addNodeType, which changes static state for the rest of the JVM, so the ids and names used there
 * must not be reused by other tests. Platform support is checked against the Platform annotations,
 * and a type's answers are checked against its validators.
 */
package vue.exam.core.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

import vue.exam.core.content.Platform.DeliveryPlatform;

public class AttributeKeyAndNodeTypeTest
{
  /** Both registries load, and a caller finds and lists their members. */
  @Test
  public void keysAndTypesAreFoundAndListed()
      throws Exception
  {
    // Round trip: the id of DESCRIPTION looks up the same constant again.
    assertSame(AttributeKey.DESCRIPTION, AttributeKey.selectorFromID(AttributeKey.DESCRIPTION.getID()));
    // A string lookup reaches DESCRIPTION through ALT, which is not its constant name.
    assertSame(AttributeKey.DESCRIPTION, AttributeKey.selectorFromString("ALT"));
    // containsAll rather than equals, because getMembers may also hold keys that other tests
    // added.
    assertTrue(AttributeKey.getMembers().containsAll(constants(AttributeKey.class)));
    // NodeType names are matched exactly: item works here, while ITEM fails in the next test.
    assertSame(NodeType.ITEM, NodeType.selectorFromString("item"));
    // A spaced, capitalized string also finds ADD_ACTION.
    assertSame(NodeType.ADD_ACTION, NodeType.selectorFromString("Add Action"));
    assertTrue(NodeType.getMembers().containsAll(constants(NodeType.class)));
  }

  @Test
  public void unknownIdOrNameIsRefusedAndTypeNamesAreExactButOrderIgnoresCase()
  {
    // An unknown id throws NoSuchElementException rather than returning null.
    assertThrows(NoSuchElementException.class, () -> AttributeKey.selectorFromID(1300300999));
    assertThrows(NoSuchElementException.class, () -> AttributeKey.selectorFromString("no_such_key"));
    assertThrows(NoSuchElementException.class, () -> NodeType.selectorFromString("ITEM"));
    assertThrows(NoSuchElementException.class, () -> NodeType.selectorFromString("no_such_type"));
    // "add_action" < "Audio" ignoring case; a plain compare puts "Audio" first
    assertTrue(NodeType.ADD_ACTION.compareTo(NodeType.AUDIO) < 0);
    // Checked in both directions, so compareTo stays antisymmetric for this pair.
    assertTrue(NodeType.AUDIO.compareTo(NodeType.ADD_ACTION) > 0);
  }

  @Test
  public void addAttributeKeyRegistersAKeyAndRefusesClashesAndBadNames()
  {
    // The returned key is reached by both lookups, and the name lookup ignores case, unlike
    // NodeType's.
    AttributeKey key = AttributeKey.addAttributeKey(1300300001, "added_key", "Added Key", String.class, "none");
    assertSame(key, AttributeKey.selectorFromID(1300300001));
    assertSame(key, AttributeKey.selectorFromString("ADDED_KEY"));
    assertTrue(AttributeKey.getMembers().contains(key));

    // a clash of id, of name (ignoring case) or of label (ignoring case) registers nothing
    assertThrows(DuplicateAttributeKeyException.class,
        () -> AttributeKey.addAttributeKey(AttributeKey.TEXT.getID(), "id_clash", "Id Clash", String.class, null));
    // The refused key's name was not registered, so a failed add leaves nothing half-added.
    assertThrows(NoSuchElementException.class, () -> AttributeKey.selectorFromString("id_clash"));
    // The clashing id still maps to TEXT after the refusal.
    assertSame(AttributeKey.TEXT, AttributeKey.selectorFromID(AttributeKey.TEXT.getID()));
    assertThrows(DuplicateAttributeKeyException.class,
        () -> AttributeKey.addAttributeKey(1300300002, "TEXT", "Name Clash", String.class, null));
    assertThrows(DuplicateAttributeKeyException.class,
        () -> AttributeKey.addAttributeKey(1300300003, "label_clash", "ITEMS", String.class, null));
    assertThrows(NoSuchElementException.class, () -> AttributeKey.selectorFromID(1300300002));
    assertThrows(NoSuchElementException.class, () -> AttributeKey.selectorFromID(1300300003));

    // A name with a space or an empty name is refused with IllegalArgumentException, and the next
    // assertion shows its id stays free.
    assertThrows(IllegalArgumentException.class,
        () -> AttributeKey.addAttributeKey(1300300004, "spaced name", "Spaced Name", String.class, null));
    assertThrows(IllegalArgumentException.class,
        () -> AttributeKey.addAttributeKey(1300300005, "", "Empty Name", String.class, null));
    assertThrows(NoSuchElementException.class, () -> AttributeKey.selectorFromID(1300300004));
  }

  @Test
  public void addNodeTypeRegistersATypeAndRefusesClashesAndBadNames()
  {
    // The new type gets one validator; the later tests show a type's permitted keys come from its
    // validators.
    NodeType type = NodeType.addNodeType("added_type", "Added Type", new OptionalAttributeValidator(AttributeKey.TEXT));
    assertSame(type, NodeType.selectorFromString("added_type"));
    assertTrue(NodeType.getMembers().contains(type));

    assertThrows(DuplicateNodeTypeException.class,
        () -> NodeType.addNodeType("item", "Name Clash", new EmptyBaseValidator()));
    assertThrows(DuplicateNodeTypeException.class,
        () -> NodeType.addNodeType("label_clash", "Item", new EmptyBaseValidator()));
    // After both refusals ITEM still owns its name and the refused name is absent.
    assertSame(NodeType.ITEM, NodeType.selectorFromString("item"));
    assertThrows(NoSuchElementException.class, () -> NodeType.selectorFromString("label_clash"));

    assertThrows(IllegalArgumentException.class,
        () -> NodeType.addNodeType("spaced name", "Spaced Name", new EmptyBaseValidator()));
    assertThrows(IllegalArgumentException.class,
        () -> NodeType.addNodeType("", "Empty Name", new EmptyBaseValidator()));
  }

  /** ATHENA is named on both classes, so it lists every constant; MINERVA only the annotated ones. */
  @Test
  public void platformsSupportTheClassOrFieldAnnotatedConstants()
      throws Exception
  {
    // containsAll again, since the supported set may also include members added elsewhere.
    assertTrue(AttributeKey.getSupportedFeatures(DeliveryPlatform.ATHENA).containsAll(constants(AttributeKey.class)));
    assertTrue(AttributeKey.isSupported(AttributeKey.ACCEPTED_VALUE, DeliveryPlatform.MINERVA));
    assertFalse(AttributeKey.isSupported(AttributeKey.ACCOMMODATIONS, DeliveryPlatform.MINERVA));
    assertTrue(AttributeKey.isSupported(AttributeKey.ACCOMMODATIONS, DeliveryPlatform.ATHENA));

    assertTrue(NodeType.getSupportedFeatures(DeliveryPlatform.ATHENA).containsAll(constants(NodeType.class)));
    assertTrue(NodeType.isSupported(NodeType.ITEM, DeliveryPlatform.MINERVA));
    assertFalse(NodeType.isSupported(NodeType.SELECTION_TABLE, DeliveryPlatform.MINERVA));
    assertTrue(NodeType.isSupported(NodeType.SELECTION_TABLE, DeliveryPlatform.ATHENA));
  }

  @Test
  public void aTypeAnswersFromItsValidators()
  {
    // ITEM: the union of its composite's validators, e.g. MaximumLengthValidator and OptionalAttributeValidator
    assertTrue(NodeType.ITEM.getPermittedKeys().containsAll(
        Arrays.asList(AttributeKey.VERSION, AttributeKey.DISPLAY_TITLE, AttributeKey.PRECONDITION)));
    assertTrue(NodeType.ITEM.isAttributeAllowed(AttributeKey.SHUFFLE));
    assertFalse(NodeType.ITEM.isAttributeAllowed(AttributeKey.ZSCORE));
    // SELECTION_TABLE permits exactly one key, so any extra key among its validators would break
    // this equality.
    assertEquals(Arrays.asList(AttributeKey.SELECTED_LABEL), new ArrayList<AttributeKey>(NodeType.SELECTION_TABLE.getPermittedKeys()));

    // The two load flags vary independently: ITEM has neither, ASSESSMENT both, and
    // SELECTION_TABLE only traversal.
    assertFalse(NodeType.ITEM.translateOnLoad());
    assertFalse(NodeType.ITEM.traverseOnLoad());
    assertTrue(NodeType.ASSESSMENT.translateOnLoad());
    assertTrue(NodeType.ASSESSMENT.traverseOnLoad());
    assertFalse(NodeType.SELECTION_TABLE.translateOnLoad());
    assertTrue(NodeType.SELECTION_TABLE.traverseOnLoad());
  }

  /**
   * Collects a registry class's public static constants by reflection: the public fields whose
   * declared type is the class itself.
   */
  private static List<Object> constants(final Class<?> type)
      throws IllegalAccessException
  {
    List<Object> constants = new ArrayList<Object>();
    for (Field field : type.getFields()) {
      // Exact type match, so fields declared with any other type, including a subtype or
      // supertype, are skipped.
      if (field.getType() == type) {
        constants.add(field.get(null));
      }
    }
    return constants;
  }
}

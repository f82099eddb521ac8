/*
 * Checks section content nodes and gathers the faults from several independent checks into one
 * array. The constructor gives the base validator the attribute keys a section carries, and
 * acceptContent does all of the section's own checking. When a selection attribute is present, the
 * selection's own type validates it. Its pre-selection number is then compared with the section's
 * child count, and its ordering type with the keep_together values of the section and its
 * children, with references resolved through the dictionary. The shared content-tree check, the
 * object-bank mixing check and the enter/exit confirmation check then add their faults in that
 * order, while acceptNode reports nothing.
 */
package vue.exam.core.content;

import com.vue.util.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A validator for the content {@link NodeType#SECTION} type.
 */
public final
class SectionNodeValidator
        extends BaseNodeValidator
{

// ------------------------------------------------------------------------------------------------
//  Constructors
// ------------------------------------------------------------------------------------------------

    /**
     * Constructs a new <code>SectionNodeValidator</code>.
     */
    public SectionNodeValidator() {
        // Hands the base validator the section's attribute keys, from ALLOW_COMMENTS to
        // WINDOW_MANAGER_ALLOWED, including SELECTION, KEEP_TOGETHER and the enter/exit
        // confirmation keys that acceptContent reads below.
        super(AttributeKey.ALLOW_COMMENTS,
                AttributeKey.ALLOWED_ELAPSED_TIME_ADJUSTMENT,
                AttributeKey.AUTO_ADVANCE_DIALOG,
                AttributeKey.APPLICATIONS,
                AttributeKey.BREAKABLE,
                AttributeKey.CHILD_METADATA,
                AttributeKey.COMMENT_REVIEWABLE,
                AttributeKey.CORRECT_RESPONSE_AVAILABLE,
                AttributeKey.CORRECT_RESPONSE_MODE,
                AttributeKey.DEFAULT_HOTKEYS_ENABLED,
                AttributeKey.DURATION,
                AttributeKey.DURATION_ADJUSTMENT_RATIO,
                AttributeKey.DURATION_EVENTS,
                AttributeKey.END_ASSESSMENT,
                AttributeKey.END_ASSESSMENT_RESUMABLE,
                AttributeKey.EVALUATOR,
                AttributeKey.ENTER_CONFIRMATION,
                AttributeKey.ENTER_CONFIRMATIONS,
                AttributeKey.EXIT_CONFIRMATION,
                AttributeKey.EXIT_CONFIRMATIONS,
                AttributeKey.EXPECT_NEXT_ASSESSMENT,
                AttributeKey.EXPERIMENTAL_CONTENT,
                AttributeKey.EXPOSURE_CONTROLLED,
                AttributeKey.INPUT_DISABLED,
                AttributeKey.IS_CORRECT_AVAILABLE,
                AttributeKey.KEEP_TOGETHER,
                AttributeKey.MAX_ADJUSTED_DURATION,
                AttributeKey.MIN_ADJUSTED_DURATION,
                AttributeKey.MAX_SELECT_COUNT,
                AttributeKey.MODE_OF_NAVIGATION,
                AttributeKey.NO_RESPONSE_CONFIRMATION,
                AttributeKey.PRESENTATIONAL,
                AttributeKey.PREVIOUS_NAVIGATION_AVAILABLE,
                AttributeKey.PREVIOUS_SECTION_NAVIGATION_AVAILABLE,
                AttributeKey.RECORD_OUTCOME,
                AttributeKey.RESPONSE_CONFIRMATION,
                AttributeKey.RESPONSE_MATERIAL_SELECTABLE,
                AttributeKey.RESPONSE_REQUIRED,
                AttributeKey.REVIEW_POINTS,
                AttributeKey.REVIEWABLE,
                AttributeKey.RUBRICS,
                AttributeKey.RUBRIC_HEIGHT,
                AttributeKey.RUBRIC_WIDTH,
                AttributeKey.SCRATCH_PAD_ALLOWED,
                AttributeKey.SECTION_METADATA,
                AttributeKey.SELECTION,
                AttributeKey.SELECTION_SET,
                AttributeKey.SOLUTION_AVAILABLE,
                AttributeKey.STATIC_CARDINAL,
                AttributeKey.SYMBOL_PICKER_ENABLED,
                AttributeKey.TEXT_FIND_ENABLED,
                AttributeKey.TEXT_HIGHLIGHTING_ENABLED,
                AttributeKey.TEXT_STRIKETHROUGH_ENABLED,
                AttributeKey.TITLE,
                AttributeKey.VIEW_EXHIBITS_COMPLETELY,
                AttributeKey.VIEW_ITEM_COMPLETELY,
                AttributeKey.VIEW_MODE,
                AttributeKey.WINDOW_MANAGER_ALLOWED);
    }

// ------------------------------------------------------------------------------------------------
//  Interface: NodeValidator
// ------------------------------------------------------------------------------------------------

    @Override
    public
    NodeFault[] acceptContent(ContentNode node,
                              ContentDictionary dictionary)
    {
        // Both arguments must be non-null, and Validator.notNull rejects a null before any fault
        // is gathered.
        Validator.notNull("node", node);
        Validator.notNull("dictionary", dictionary);

        // Faults accumulate here in a fixed order: selection checks first, then the content tree,
        // then object bank conflicts, then confirmations.
        List<NodeFault> faults = new ArrayList<>();

        // SELECTION holds a nested content node; when it is absent, the selection, pre-selection
        // and ordering checks are all skipped and only the three checks after this block run.
        ContentNode selection = (ContentNode)node.getAttribute(AttributeKey.SELECTION);
        if (selection != null) {
            // check selection's content
            faults.addAll(Arrays.asList(selection.getType().acceptContent(selection, dictionary)));

            // the section must have at least preSelectionNumber children
            Integer preSelectionNumber = (Integer)selection.getAttribute(AttributeKey.PRE_SELECTION_NUMBER);
            // Only a strictly greater value fails: a pre-selection number of 5 on a section with 3
            // children adds a fault, while 3 with 3 children passes.
            if (preSelectionNumber != null &&
                preSelectionNumber > node.childCount()) {
                // The message names the section twice and the attribute's label twice, and ends by
                // stating the rule that was broken.
                StringBuilder msg = new StringBuilder("A value of ");
                msg.append(preSelectionNumber).append(" was specified for the ").append(AttributeKey.PRE_SELECTION_NUMBER.getLabel());
                msg.append(" on section ").append(node.getName()).append(", whereas ").append(node.getName());
                msg.append(" has only ").append(node.childCount()).append(" children; ");
                msg.append("the value specified for the ").append(AttributeKey.PRE_SELECTION_NUMBER.getLabel());
                msg.append(" may not be greater than the number of children for the section on which it is specified.");
                faults.add(new NodeFault(true, true, msg.toString()));
            }

            // with a delayed ordering type, neither the section nor its child sections may have keep_together = false
            String orderingName = (String)selection.getAttribute(AttributeKey.ORDERING_TYPE);
            // The lookup runs even when the name is null, so the result alone cannot tell a
            // missing name from an unknown one; the test below uses both values.
            OrderingType orderingType = OrderingType.orderingTypeFromString(orderingName);
            // A name that matches no OrderingType adds a fault, and the two delayed-ordering
            // checks below then skip because orderingType is null; a missing name adds nothing.
            if (orderingName != null && orderingType == null) {
                // unrecognized ordering type
                faults.add(new NodeFault(true, "Encountered ordering type not registered with OrderingType: " + orderingName));
            }
            // With a delayed ordering, any child whose keep_together is false adds this fault, and
            // hasCollapsibleChild judges each reference child by the node it resolves to.
            if (orderingType !=null && orderingType.isDelayedOrdering() &&
                hasCollapsibleChild(node, dictionary)) {
                faults.add(new NodeFault(true,
                                         true,
                                         "Section ["  + node.getName() + "] with a delayed ordering type ["
                                         + orderingType.getName() + "] cannot have child section with a false value for its "
                                         + AttributeKey.KEEP_TOGETHER.getLabel() + " attribute"));
            }
            // The section itself is checked separately, so a section and one of its children that
            // both fail give two faults.
            if (orderingType !=null && orderingType.isDelayedOrdering() &&
                isCollapsible(node, dictionary)) {
                faults.add(new NodeFault(true,
                                         true,
                                         "Section ["  + node.getName() + "] with a delayed ordering type ["
                                         + orderingType.getName() + "] may not bear a false value for its "
                                         + AttributeKey.KEEP_TOGETHER.getLabel() + " attribute"));
            }
        }
        // This runs whether or not a selection exists, and limits the section's children to object
        // banks, sections and items, with the given message on failure.
        faults.addAll(
            CommonValidations.validateContentTree(node,
                                                  "Section must contain either a section, section reference, item, item reference, or object bank",
                                                  NodeType.OBJECT_BANK, NodeType.SECTION, NodeType.ITEM));

        //check for object bank mixed with sections or items within a section
        faults.addAll(validateObjectBankConflicts(node));

        //check for section confirmation messages
        faults.addAll(validateSectionConfirmationMessage(node));

        // An empty list yields a zero-length array, never null.
        return faults.toArray(new NodeFault[faults.size()]);
    }


    /**
     * No-op
     */
    @Override
    public
    NodeFault[] acceptNode(ContentNode node) {
        // Node-level checks report nothing for sections; every section rule runs in acceptContent,
        // where the dictionary is available.
        return EMPTY_FAULT_LIST;
    }


    // Returns whether at least one child of the supplied node (references resolved) has keep_together = false
    private static boolean
    hasCollapsibleChild(ContentNode node, ContentDictionary dictionary)
    {
        // Unlike isCollapsible, which uses Validator.notNull, this method throws
        // IllegalArgumentException itself for a null argument.
        if (node == null) {
            throw new IllegalArgumentException("Null: node");
        } else if (dictionary == null) {
            throw new IllegalArgumentException("Null: dictionary");
        }
        // Stays false for a section with no children, and the loop stops at the first collapsible
        // child.
        boolean hasCollapsibleChild = false;
        Iterator<ContentNode> childIterator = node.childIterator();
        while (childIterator.hasNext()) {
            // Each direct child is tested through isCollapsible, so a reference child is judged by
            // its resolved target rather than by the reference node.
            if (isCollapsible(childIterator.next(), dictionary))
            {
                hasCollapsibleChild = true;
                break;
            }
        }
        return hasCollapsibleChild;
    }

    /**
     * A node counts as collapsible when its keep_together attribute is false; a REFERENCE node is
     * first swapped for the node dictionary.lookup returns, so the target's value decides.
     */
    private static boolean isCollapsible(ContentNode node, ContentDictionary dictionary)
    {
        Validator.notNull("node", node);
        Validator.notNull("dictionary", dictionary);
        ContentNode localNode = node;
        if (NodeType.REFERENCE.equals(node.getType())) {
            // resolve section reference
            localNode = dictionary.lookup(node);
        }
        Boolean keepTogether = (Boolean)localNode.getAttribute(AttributeKey.KEEP_TOGETHER);
        return !keepTogether;
    }

    /**
     * Answers true for every section node, whatever its content.
     */
    @Override
    public boolean translateOnLoad(){
        return true;
    }

    /**
     * Called when a section's own ENTER_CONFIRMATION or EXIT_CONFIRMATION is false; it adds one
     * fault only if the matching plural attribute holds at least one node, so null or an empty
     * array passes.
     */
    private static void validateFalseConfirmationAttribute(final ContentNode node,
                                                           final Collection<NodeFault> faults,
                                                           final boolean isEnterConfirmation) {
        AttributeKey key;
        AttributeKey keyContainer;
        // true selects the enter pair of keys and false the exit pair; the message prints the keys
        // themselves.
        if (isEnterConfirmation){
            key = AttributeKey.ENTER_CONFIRMATION;
            keyContainer = AttributeKey.ENTER_CONFIRMATIONS;
        }else {
            key = AttributeKey.EXIT_CONFIRMATION;
            keyContainer = AttributeKey.EXIT_CONFIRMATIONS;
        }
        ContentNode[] customConfirmation = (ContentNode[]) node.getAttribute(keyContainer);
        if (customConfirmation != null && customConfirmation.length > 0) {
            faults.add (new NodeFault(true,
                                      true,
                                     "Section [" + node.getName() + "] has the attribute ["
                                     + key + "] cannot have a false value when the attribute ["+ keyContainer+ "] has been set." ));
        }
    }

    /**
     * Runs the same test as validateFalseConfirmationAttribute but is called when the singular
     * attribute is absent on the section; only the fault message differs.
     */
    private static void validateNoConfirmationAttribute(final ContentNode node,
                                                        final Collection<NodeFault> faults,
                                                        final boolean isEnterConfirmation) {
        AttributeKey key;
        AttributeKey keyContainer;
        if (isEnterConfirmation){
           key = AttributeKey.ENTER_CONFIRMATION;
           keyContainer = AttributeKey.ENTER_CONFIRMATIONS;
        }else {
            key = AttributeKey.EXIT_CONFIRMATION;
            keyContainer = AttributeKey.EXIT_CONFIRMATIONS;
        }
        ContentNode[] customConfirmation = (ContentNode[])node.getAttribute(keyContainer);
        if (customConfirmation != null && customConfirmation.length > 0) {
            faults.add (new NodeFault(true,
                                      true,
                                    "Section [" + node.getName() + "] is missing the attribute ["+key+ "]. The section must have the attribute, ["
                                    + key + "] when the attribute ["+ keyContainer+ "] has been set." ));
        }
    }


    /***
     *
     * Validate the objectBank mixed in node children
     *
     * @param node section to be validated
     * @return list of faults if exists
     */
    private static Collection<NodeFault> validateObjectBankConflicts(final ContentNode node) {

        // Children are taken as they stand, with no reference resolution, and are classified by
        // getContentType.
        Iterable<ContentNode> children = node.getChildren();

        Collection<NodeFault> faultList = new ArrayList<NodeFault>(1);

        boolean objectBankFound = false;

        boolean conflictFound = false;

        for (final ContentNode child : children) {

            // For example, children [OBJECT_BANK, ITEM] set both flags and give a fault, while
            // [OBJECT_BANK, OBJECT_BANK] or [SECTION, ITEM] give none; other content types set
            // neither flag.
            if (NodeType.OBJECT_BANK.equals(child.getContentType())) {

                objectBankFound = true;

            } else if (NodeType.SECTION.equals(child.getContentType())

                            || NodeType.ITEM.equals(child.getContentType())) {

                conflictFound = true;
            }
        }

        // At most one fault is added, however many object banks and conflicting children the
        // section has.
        if (objectBankFound && conflictFound) {

            faultList.add(new NodeFault(true,
                                        "An object bank or object bank reference may not be combined with an item, item reference, section, or section reference within a single section."));
        }
        return faultList;
    }

    /**
     * Checks the enter pair and then the exit pair, reading the singular values with
     * getLocalAttribute rather than the getAttribute used elsewhere; each pair adds at most one
     * fault, so at most two overall.
     */
    private static Collection<NodeFault> validateSectionConfirmationMessage(final ContentNode node) {

        Collection<NodeFault> faultList = new ArrayList<NodeFault>(1);

        // Passing this constant selects the enter keys and passing its negation selects the exit
        // keys.
        final boolean isEnterConfirmation = true;

        Boolean enterConfirmationAttr = (Boolean)node.getLocalAttribute(AttributeKey.ENTER_CONFIRMATION);

        // An absent value leads to the missing-attribute check, false leads to the false-value
        // check, and true leads to no check at all.
        if (enterConfirmationAttr == null) {
            validateNoConfirmationAttribute(node, faultList, isEnterConfirmation);
        }
        else if (!enterConfirmationAttr){
            validateFalseConfirmationAttribute(node, faultList, isEnterConfirmation);
        }

        Boolean exitConfirmationAttr = (Boolean)node.getLocalAttribute(AttributeKey.EXIT_CONFIRMATION);

        if (exitConfirmationAttr == null) {
            validateNoConfirmationAttribute(node, faultList, !isEnterConfirmation);
        }
        else if (!exitConfirmationAttr){
            validateFalseConfirmationAttribute(node, faultList, !isEnterConfirmation);
        }

        return faultList;
    }

}

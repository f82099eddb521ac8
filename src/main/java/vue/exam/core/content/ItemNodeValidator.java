package vue.exam.core.content;

import com.vue.util.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Validator for item nodes
 */
public final class ItemNodeValidator extends BaseNodeValidator {


	/**
     * Regex for determining strings only consisting of white space or
     * non-breaking space characters.
     */
    private static final Pattern EMPTY_STRING_PATTERN = Pattern.compile("(\u00A0|\\s)*");

    /**
     * Construct object by assigning the permitted attribute keys to the
     * superclass.
     */
	public ItemNodeValidator() {
		// These keys are the attributes this validator permits on an item node; acceptContent also
		// uses their count as the starting capacity of its fault list.
		super(
			AttributeKey.ALLOW_COMMENTS,
			AttributeKey.APPLICATION_NAMES,
			AttributeKey.APPLICATIONS,
			AttributeKey.COMMENT_REVIEWABLE,
			AttributeKey.CORRECT_RESPONSE_AVAILABLE,
			AttributeKey.CORRECT_RESPONSE_MODE,
			AttributeKey.EXPOSURE_CONTROLLED,
			AttributeKey.IS_CORRECT_AVAILABLE,
			AttributeKey.ITEM_METADATA,
			AttributeKey.ITEM_REFERENCE_LAYOUT,
			AttributeKey.ITEM_REFERENCES,
			AttributeKey.ITEMFEEDBACKS,
			AttributeKey.ITEMS,
			AttributeKey.MASTER_GUID,
			AttributeKey.NO_RESPONSE_CONFIRMATION,
			AttributeKey.PAGE,
			AttributeKey.PREVIOUS_NAVIGATION_AVAILABLE,
			AttributeKey.RESPONSE_CONFIRMATION,
			AttributeKey.RESPONSE_MATERIAL_SELECTABLE,
			AttributeKey.RESPONSE_REQUIRED,
			AttributeKey.RESPONSE_RULE_SET,
			AttributeKey.REVIEWABLE,
			AttributeKey.REVISION_GUID,
			AttributeKey.RUBRICS,
			AttributeKey.RUBRIC_HEIGHT,
			AttributeKey.RUBRIC_WIDTH,
			AttributeKey.SCORED,
			AttributeKey.SOLUTION_AVAILABLE,
			AttributeKey.SYMBOL_PICKER_ENABLED,
			AttributeKey.TEXT_FIND_ENABLED,
			AttributeKey.TEXT_HIGHLIGHTING_ENABLED,
			AttributeKey.TEXT_STRIKETHROUGH_ENABLED,
			AttributeKey.TITLE,
			AttributeKey.VIEW_EXHIBITS_COMPLETELY,
			AttributeKey.VIEW_ITEM_COMPLETELY
		);
	}


	/**
	 * Indicates whether this validator traverses nodes on load. This method
	 * always returns <code>false</code>.
	 * @return Flag for traversing on load.
	 */
	public boolean traverseOnLoad() {
		return false;
	}


	/**
     * Indicates whether a given node is acceptable in its current state. The
     * node may rely on the passed-in object for state data.
     * @param node The node to be vetted.
	 * @param dictionary
	 *      The ContentDictionary with state data.
     * @return An array of NodeFaults or EMPTY_FAULT_LIST if the
     *     node is acceptable.
     */
    public NodeFault[] acceptContent(ContentNode node,
        ContentDictionary dictionary) {
    	Validator.notNull("node", node);
    	Validator.notNull("dictionary", dictionary);
        // The capacity is only a sizing hint; the list grows if more faults are reported.
        final List<NodeFault> faults = new ArrayList<NodeFault>(getPermittedKeys().size());
        validateItemReferences(node, faults);
        validateItemLayout(node, faults);
        validateHotKeys(node, faults);
        // This must run before validateResponseRuleSets because the returned ident map is what
        // rule-set operators are checked against. It also merges each child response's own faults
        // into the list.
        final Map<String,ContentNode> idents = validateResponses(node, faults, dictionary);
        validateResponseRuleSets(node, faults, idents);
        validateExternalResponses(node, faults);
        validateTitle(node, faults);
        // When there are no faults, the shared EMPTY_FAULT_LIST is returned instead of a new
        // array.
        return faults.isEmpty() ? EMPTY_FAULT_LIST : faults.toArray(new NodeFault[faults.size()]);
    }


    /**
	 * Indicates whether a given node is acceptable in its current state
	 * without reference to any other data (contrast this with
	 * {@link #acceptContent}).
	 * @param node The node to be vetted.
	 * @return EMPTY_FAULT_LIST.
	*/
	public NodeFault[] acceptNode(ContentNode node) {
		Validator.notNull("node", node);
		return EMPTY_FAULT_LIST;
	}


	/**
     * Indicates whether a string contains only white space characters or is a
     * null reference.
     * @param value The String to test.
     * @return <code>true</code> for blank values; <code>false</code>
     *     otherwise.
     */
    private static boolean isBlankString(final String value) {
        return (value == null) ? true : EMPTY_STRING_PATTERN.matcher(value).matches();
    }

	/**
     * Indicates whether a given String value matches a response value on this
     * object.
     * @param responseNode
	 *      The node to test.
	 * @param value
	 *      The value to look for on the response node.
     * @param caseSensitive
     *      <code>true</code> to require an exact match on existing response
     *      values.
     * @return <code>true</code> or <code>false</code>.
     * @see #isValidSpreadsheetResponseValue
     */
    private static boolean isValidResponseValue(final ContentNode responseNode,
        final String value, final boolean caseSensitive) {
    	Validator.notNull("responseNode", responseNode);
		Validator.notEmpty("value", value);
    	final ContentNode[] responses = (ContentNode[])responseNode.getAttribute(AttributeKey.RESPONSES);
    	if (responses == null) {
    		return false;
    	}
    	// A response with a null VALUE never matches, because equals and equalsIgnoreCase return
    	// false for a null argument.
    	for (ContentNode response : responses) {
    		final String responseValue = (String)response.getAttribute(AttributeKey.VALUE);
    		if (caseSensitive) {
    			if (value.equals(responseValue)) {
    				return true;
    			}
    		} else if (value.equalsIgnoreCase(responseValue)) {
    			return true;
    		}
    	}
    	return false;
    }


    /**
     *
     * Indicates whether a given String value matches a spreadsheet response value on this
     * object. Only the part of the value before the first ':' is compared.
	 *
     * @param responseNode
	 *      The node to test.
	 * @param value
	 *      The value to look for on the response node.
     * @param caseSensitive
     *      <code>true</code> to require an exact match on existing response
     *      values.
     * @return <code>true</code> or <code>false</code>.
     * @see #isValidResponseValue
     */
    private static boolean isValidSpreadsheetResponseValue(final ContentNode responseNode,
        final String value, final boolean caseSensitive) {
    	Validator.notNull("responseNode", responseNode);
		Validator.notEmpty("value", value);
		// Only the text before the first ':' is compared, so "B2:x" is checked as "B2". A value
		// without ':' never matches.
		final int separator = value.indexOf(":");
		if (separator == -1) {
			return false;
		}
		final String responseIdent = value.substring(0, separator);
		// If the node has no SPREADSHEET_RESPONSES, no value is accepted.
		if ( responseNode.getAttribute(AttributeKey.SPREADSHEET_RESPONSES)!= null ) {
			final String[] responses = (String[])responseNode.getAttribute(AttributeKey.SPREADSHEET_RESPONSES);
			for (String response : responses) {
				if (caseSensitive) {
					if (responseIdent.equals(response)) {
						return true;
					}
				} else if (responseIdent.equalsIgnoreCase(response)) {
					return true;
				}
			}
		}
		return false;
	}



	/**
	 * Reports faults for external response elements, which are allowed only once per item.
	 * @param node
	 *      The node under consideration.
	 * @param faults
	 *      A collection of NodeFault objects. This method will report problems
	 *      to the user by adding NodeFault objects to this collection.
     */
	private static void validateExternalResponses(final ContentNode node,
		final Collection<NodeFault> faults) {
		Validator.notNull("node", node);
		Validator.notNull("faults", faults);
		final ContentNode[] items = (ContentNode[])node.getAttribute(AttributeKey.ITEMS);
		if (items == null || items.length == 0) {
			return;
		}
		// The first COM_RESPONSE is allowed. Each further one adds its own fault, so three COM
		// responses give two faults.
		boolean found = false;
		for (ContentNode item : items) {
			if (item.getType() == NodeType.COM_RESPONSE) {
				if (found) {
					faults.add(new NodeFault(true, "COM Responses may only be specified once within a "
						+ "single item. Multiple external items found in item: " + node.getName()));
				} else {
					found = true;
				}
			}
		}
	}


    /**
	 * Report hotkey-related faults for an item node.
	 * @param node
	 *      The node under consideration.
	 * @param faults
	 *      A collection of NodeFault objects. This method will report problems
	 *      to the user by adding NodeFault objects to this collection.
     */
    private static void validateHotKeys(final ContentNode node,
    	final Collection<NodeFault> faults) {
		Validator.notNull("node", node);
		Validator.notNull("faults", faults);

		final ContentNode items[] = (ContentNode[])node.getAttribute(AttributeKey.ITEMS);
		final String itemName = node.getName();

		// Only items whose first response is multiple choice are checked
		if ((items == null) || (items.length < 1)
				|| (!items[0].getType().equals(NodeType.MULTIPLE_CHOICE_ITEM))) {
			return;
		}

		final String parentName = (itemName == null) ? "" : itemName;
		final int limit = items.length;
		// hotkeys collects lowercased explicit hotkeys. idents collects the lowercased first
		// character of idents on responses without a hotkey, which serve as default hotkeys.
		final Collection<Character> hotkeys = new ArrayList<Character>(limit);
		final Collection<Character> idents = new ArrayList<Character>(limit);
		for (int i = 0; i < limit; i++) {
			final ContentNode responses[] = (ContentNode[])items[i].getAttribute(AttributeKey.RESPONSES);
			if (responses == null) {
				continue;
			}
			final int responseLimit = responses.length;
			for (int j = 0; j < responseLimit; j++) {
				Character hotkey = (Character)responses[j].getAttribute(AttributeKey.HOT_KEY);
				final String ident = (String)responses[j].getAttribute(AttributeKey.VALUE);
				if (hotkey != null) {
					// Compare hotkeys case-insensitively
					hotkey = Character.valueOf(hotkey.toString().toLowerCase().charAt(0));
					// A repeated explicit hotkey is reported with the first flag true. The clashes
					// with ident characters below use false.
					if (hotkeys.contains(hotkey)) {
						faults.add(new NodeFault(true, true,"The hotkey value '" + hotkey +
								"' has already been used in item '" + parentName + "'. " +
								"Hotkey values may be used only once per item."));
					}
					else if (idents.contains(hotkey)) {
						// Together with the hotkeys check below, this catches an ident/hotkey clash
						// whichever of the two responses comes first.
						faults.add(new NodeFault(false, true,"The hotkey value '" + hotkey +
								"' has already been used as ident value a different response in item '" +
									parentName + "'. If that ident value is used as a hotkey, " +
									"an exception will be generated."));
					}
					// Use all hotkeys here for fault testing, regardless of source
					hotkeys.add(hotkey);
				}
				else {
					// Hotkey doesn't exist, so use the value of the ident instead.
					final String safeIdent = (ident == null) ? "" : ident.trim().toLowerCase();
					if (safeIdent.length() == 0) {
						faults.add(new NodeFault(false,  true,"If default hotkeys have been enabled for the section or " +
							"assessment containing item '" + parentName + "', then ident value '" + safeIdent +
							"' will cause an exception because this value must begin with a letter " +
							"or digit character."));
					}
					else {
						// charAt(0) is autoboxed to Character, which is what lets contains match
						// the Character elements.
						if (idents.contains(safeIdent.charAt(0))) {
							faults.add(new NodeFault(false, true,"If default hotkeys have been enabled for the section or " +
								"assessment containing item '" + parentName + "', then ident value '" + ident +
								"' may cause an exception because this value has already been used in this item."));
						}
						if (hotkeys.contains(safeIdent.charAt(0))) {
							faults.add(new NodeFault(false, true,"If default hotkeys have been enabled for the section or " +
								"assessment containing item '" + parentName + "', then ident value '" + safeIdent +
								"' may cause an exception because '" + safeIdent.charAt(0) +
								"' has already been defined as a hotkey for this item."));
						}
					}
					// Empty idents are not recorded, so several of them only produce the fault
					// above, once each.
					if (safeIdent.length() > 0) {
						idents.add(safeIdent.charAt(0));
					}
				}
			}
		}
	}


	/**
	 * Reports faults for page layout requirements pertaining to this node.
	 * @param node
	 *      The node to vet.
	 * @param faults
	 *      A collection of NodeFault objects. This method will report problems
	 *      to the user by adding NodeFault objects to this collection.
     */
    private static void validateItemLayout(final ContentNode node,
    	final Collection<NodeFault> faults) {
		Validator.notNull("node", node);
		Validator.notNull("faults", faults);
		final ContentNode layout = (ContentNode)node.getAttribute(AttributeKey.ITEM_REFERENCE_LAYOUT);
		// Page references are required only for a split composite layout. Any other layout, or
		// none, passes here.
		if ((layout == null)
			|| !layout.getType().equals(NodeType.SPLIT_COMPOSITE_LAYOUT)) {
			return;
		}
		final ContentNode[] refs = (ContentNode[])node.getAttribute(AttributeKey.ITEM_REFERENCES);
		if ((refs == null) || (refs.length == 0)) {
			faults.add(new NodeFault(true, ("A split presentation layout must contain at least one "
				+ "page reference.")));
		}
    }


    /**
	 * Reports faults for an item reference pertaining to this node.
	 * @param node
	 *      The node to vet.
	 * @param faults
	 *      A collection of NodeFault objects. This method will report problems
	 *      to the user by adding NodeFault objects to this collection.
     */
    private static void validateItemReferences(final ContentNode node,
    	final Collection<NodeFault> faults) {
		Validator.notNull("node", node);
		Validator.notNull("faults", faults);
		final ContentNode[] refs = (ContentNode[])node.getAttribute(AttributeKey.ITEM_REFERENCES);
		// This is the reverse rule of validateItemLayout: having references requires some layout,
		// of any type.
		if ((refs != null) && (refs.length > 0)
			&& (node.getAttribute(AttributeKey.ITEM_REFERENCE_LAYOUT) == null)) {
			faults.add(new NodeFault(true, ("A page reference layout must be specified for any page "
				+ "that contains page references.")));
		}
    }


    /**
     * Reports faults for answer evaluation conditions pertaining to a given
     * operator node and its child operators.
     * @param operator
     *      The node to vet.
     * @param faults
     *      A list of NodeFault objects. This method will report problems to
     *      the user by adding NodeFault objects to this list.
	 * @param responses
	 *      The response idents defined for the item node that contains this
	 *      object.
     */
    private static void validateOperator(final ContentNode operator,
		final List<NodeFault> faults, final Map<String,ContentNode> responses) {
		Validator.notNull("operator", operator);
		Validator.notNull("faults", faults);

		// An explicit RESPONSE_NAME takes precedence over the name of a RESPONSE node. An operator
		// with neither is not checked against the responses, but its children still are.
		String responseName = (String)operator.getAttribute(AttributeKey.RESPONSE_NAME);
		if (responseName == null) {
			final ContentNode response = (ContentNode)operator.getAttribute(AttributeKey.RESPONSE);
			if (response != null) {
				responseName = response.getName();
			}
		}
		if (responseName != null) {
			final boolean caseSensitive = ((Boolean)operator.getAttribute(AttributeKey.CASE_SENSITIVE)).booleanValue();
			// The response identifier is always looked up case-sensitively. The operator's
			// CASE_SENSITIVE flag governs only the value comparison in validateOperatorValue.
			if (!containsKey(responses, responseName, true)) {
				faults.add(new NodeFault(true, ("A " + operator.getType().getLabel() + " references response "
					+ "identifier '" + responseName + "', which does not exist on the current item.")));
			} else {
				validateOperatorValue(operator, faults,
					get(responses, responseName, true), caseSensitive);
			}
		}
		// Operators nest to any depth, and each level is validated against the same response map.
		final ContentNode[] operators = (ContentNode[])operator.getLocalAttribute(AttributeKey.OPERATORS);
		if ((operators != null) && (operators.length > 0)) {
			for (ContentNode childOperator : operators) {
				validateOperator(childOperator, faults, responses);
			}
		}
    }


	/**
	 * Reports faults for multiple choice and spreadsheet response values
	 * referenced by an operator.
	 * @param operator
	 *      The operator to vet.
	 * @param faults
	 *      A collection of NodeFault objects. This method will report problems
	 *      to the user by adding NodeFault objects to this collection.
	 * @param response
	 *      The response referenced by the operator.
	 * @param caseSensitive
	 *      Indicates whether response values are compared case-sensitively.
     */
    private static void validateOperatorValue(final ContentNode operator, final Collection<NodeFault> faults,
		final ContentNode response, final boolean caseSensitive) {
		Validator.notNull("operator", operator);
		Validator.notNull("faults", faults);
		// Only multiple choice and spreadsheet responses have their values checked. An operator on
		// any other response type passes once its identifier exists.
		if (response.getType() == NodeType.MULTIPLE_CHOICE_ITEM) {
			// Ensure the response value is a valid value on the mc response item.
			final String operatorValue = (String)operator.getAttribute(AttributeKey.VALUE);
			// An operator without a VALUE is not checked.
			if ((operatorValue != null) && !isValidResponseValue(response, operatorValue, caseSensitive)) {
				faults.add(new NodeFault(true, ("The response option value of '" + operatorValue
					+ "' does not exist on the multiple choice response.")));
			}
		}
		if (response.getType() == NodeType.SPREADSHEET_RESPONSE_ITEM) {
			// Ensure the response value is a valid value on the spreadsheet item.
			final String operatorValue = (String)operator.getAttribute(AttributeKey.VALUE);
			if ((operatorValue != null) && !isValidSpreadsheetResponseValue(response, operatorValue, caseSensitive)) {
				faults.add(new NodeFault(true, ("The response option value of '" + operatorValue
					+ "' does not exist on the spreadsheet response item.")));
			}
		}
    }


    /**
    * Reports faults for answer evaluation conditions pertaining to a given
    * response rule set.
    * @param ruleSet
    *      The node to vet.
    * @param faults
    *      A list of NodeFault objects. This method will report problems to
    *      the user by adding NodeFault objects to this list.
	* @param responses
	*      The response idents defined for the item node that contains this
	*      object.
    */
    private static void validateResponseRuleSet(final ContentNode ruleSet,
		final List<NodeFault> faults, final Map<String,ContentNode> responses) {
		Validator.notNull("ruleSet", ruleSet);
		Validator.notNull("faults", faults);
		final ContentNode[] conditions = (ContentNode[])ruleSet.getAttribute(AttributeKey.RESPONSE_CONDITIONS);
		if (conditions == null) {
			return;
		}
		for (ContentNode condition : conditions) {
			final ContentNode[] operators = (ContentNode[])condition.getAttribute(AttributeKey.OPERATORS);
			if ((operators != null) && (operators.length > 0)) {
				for (ContentNode operator : operators) {
					validateOperator(operator, faults, responses);
				}
			}
		}
    }


    /**
	 * Reports faults for an answer evaluation element pertaining to this node.
	 * @param node
	 *      The node to vet.
	 * @param faults
	 *      A list of NodeFault objects. This method will report problems to the
	 *      user by adding NodeFault objects to this list.
	* @param responses
	*      The response idents defined for the item node that contains this
	*      object.
     */
    private static void validateResponseRuleSets(final ContentNode node,
		final List<NodeFault> faults, final Map<String,ContentNode> responses) {
		Validator.notNull("node", node);
		Validator.notNull("faults", faults);
		final ContentNode responseRuleSet = (ContentNode)node.getAttribute(AttributeKey.RESPONSE_RULE_SET);
		if (responseRuleSet != null) {
			validateResponseRuleSet(responseRuleSet, faults, responses);
		}
    }


    /**
     * Reports faults for responses contained by this item node and merges
     * their idents into the resulting Map.
     * @param node
     *      The item node to vet.
     * @param faults
     *      A list of NodeFault objects. This method will report problems to
     *      the user by adding NodeFault objects to this list.
	 * @param dictionary
	 *      The ContentDictionary with state data.
     * @return An unmodifiable Map of response idents. This value will never
     *      be null, though it may be empty.
     */
	private static Map<String,ContentNode> validateResponses(final ContentNode node,
		final Collection<NodeFault> faults, final ContentDictionary dictionary) {
		Validator.notNull("node", node);
		Validator.notNull("faults", faults);
		Validator.notNull("dictionary", dictionary);
		final Map<String,ContentNode> result = new HashMap<String,ContentNode>();
		final ContentNode items[] = (ContentNode[])node.getAttribute(AttributeKey.ITEMS);
		if (items == null) {
			return Collections.unmodifiableMap(result);
		}
		for (ContentNode item : items) {
			// The duplicate check compares names exactly. The later response replaces the earlier
			// one in the map, so operators resolve to the last response with that name.
			if (result.containsKey(item.getName())) {
				// Catch duplicate values without having to test afterwards.
				faults.add(new NodeFault(true, ("Response identifier '" +
					item.getName() + "' is defined more than once on the item named '" + node.getName() + '\'')));
			}
			result.put(item.getName(), item);
			// Each child response is validated by the validator of its own node type, with the
			// same dictionary.
			faults.addAll(Arrays.asList(item.getType().acceptContent(item, dictionary)));
		}
		return Collections.unmodifiableMap(result);
	}


	/**
	 * Reports faults concerning this item's title.
	 * @param node
	 *      The node to vet.
	 * @param faults
	 *      A list of NodeFault objects. This method will report problems to the
	 *      user by adding NodeFault objects to this list.
     */
	private static void validateTitle(final ContentNode node,
		final Collection<NodeFault> faults) {
		Validator.notNull("node", node);
		Validator.notNull("faults", faults);
		final Boolean displayTitle = (Boolean)node.getAttribute(AttributeKey.DISPLAY_TITLE);
		final String title = (String)node.getAttribute(AttributeKey.TITLE);
		// A title is required only when DISPLAY_TITLE is exactly Boolean.TRUE. A missing attribute
		// is treated as not displayed.
		if (Boolean.TRUE.equals(displayTitle) && isBlankString(title)) {
			faults.add(new NodeFault(true, ("Items with display_title=\"true\" "
				+ "require non-blank title.")));
		}
	}


	/**
	 * Indicates whether a given Map contains a specified key.
	 * @param map
	 *      The Map in question.
	 * @param keyToFind
	 *      The key to look for on the Map.
	 * @param caseSensitive
	 *      Indicates whether case-sensitive comparisons are permitted.
	 * @return <code>true</code> if the key is found; <code>false</code>
	 *	   otherwise.
	 */
	private static boolean containsKey(final Map<String,ContentNode> map,
		final String keyToFind, final boolean caseSensitive) {
		if (caseSensitive) {
			return map.containsKey(keyToFind);
		}
		// This is a linear, case-insensitive scan of the keys.
		final Iterator<String> keys = map.keySet().iterator();
		while (keys.hasNext()) {
			final String key = keys.next();
			if (key.equalsIgnoreCase(keyToFind)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Obtains an identified node on this object.
	 * @param map
	 *      The source Map.
	 * @param keyToFind
	 *      The key to look for on the Map.
	 * @param caseSensitive
	 *      Indicates whether case-sensitive comparisons are permitted.
	 * @return The node with the specified identifier or <code>null</code> if it
	 *	   was not found.
	 */
	private static ContentNode get(final Map<String,ContentNode> map,
		final String keyToFind, final boolean caseSensitive) {
		if (caseSensitive) {
			return map.get(keyToFind);
		}
		// If two keys differ only in case, which one is returned depends on HashMap iteration
		// order.
		final Iterator<String> keys = map.keySet().iterator();
		while (keys.hasNext()) {
			final String key = keys.next();
			if (key.equalsIgnoreCase(keyToFind)) {
				return map.get(key);
			}
		}
		return null;
	}
}

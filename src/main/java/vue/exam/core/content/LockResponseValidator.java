package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates the response locking buttons of an item.
 */
public class LockResponseValidator extends BaseNodeValidator {
    /**
     * This is an empty result array kept by this class itself.
     */
    private static final NodeFault[] EMPTY_NODE_FAULTS = new NodeFault[0];
    /**
     * This list is static, so the types added by the package-private constructor apply to every
     * instance, including those built with the public constructor. A type already listed is not
     * added again.
     */
    private static final List<NodeType> unsupportedNodes = new ArrayList<NodeType>();


    /**
     * Constructor LockResponseValidator
     * @param nonLockingResponseNodes
     *      Response node types that may not be used with lock response.
     */
    LockResponseValidator(NodeType[] nonLockingResponseNodes) {
        super();

        for (NodeType unsupportedResponseNode : nonLockingResponseNodes) {
            if (!unsupportedNodes.contains(unsupportedResponseNode)) {
                unsupportedNodes.add(unsupportedResponseNode);
            }
        }
    }


    /**
     * Constructor LockResponseValidator
     */
    public LockResponseValidator() {
        super();
    }


    /**
     * Reports faults for the lock response button actions on the item's page.
     * @param node
     *      The item node to vet.
     * @param dictionary
     *      The ContentDictionary with state data.
     * @return An array of NodeFaults, empty if the node is acceptable.
     */
    public NodeFault[] acceptContent(ContentNode node,
            ContentDictionary dictionary) {
        List<String> responseNames = new ArrayList<String>();
        List<String> invalidResponses = new ArrayList<String>();

        // Gather response ids and ensure that unsupported response types are not
        // in use when they are locking responses
        ContentNode[] responses = (ContentNode[]) node.getAttribute(AttributeKey.ITEMS);

        if (responses != null) {
            for (ContentNode response : responses) {
                String responseName = response.getName();

                // Responses without a name are left out of both lists, so they are never flagged
                // as unsupported and never match a lock ident.
                if (responseName != null) {
                    if (unsupportedNodes.contains(response.getType())) {
                        invalidResponses.add(responseName);
                    }

                    responseNames.add(responseName);
                }
            }
        }

        List<String> idents = new ArrayList<String>();
        List<NodeFault> faults = new ArrayList<NodeFault>();
        ContentNode pageNode = (ContentNode) node.getAttribute(AttributeKey.PAGE);

        if (pageNode != null) {
            ContentNode[] pageComponents =
                (ContentNode[]) pageNode.getAttribute(AttributeKey.PAGE_COMPONENTS);

            if (pageComponents != null) {
                // Any plugin response component on the page suppresses the fault for a lock ident
                // that names no response on the item.
                boolean pluginComponentFound = false;
                for (ContentNode pageComponentNode : pageComponents) {
                    if (pageComponentNode.getType().equals(NodeType.PLUGIN_RESPONSE_COMPONENT)) {
                        pluginComponentFound = true;
                    }
                }

                for (ContentNode pageComponent : pageComponents) {
                    if (pageComponent.getContentType().equals(NodeType.MATERIAL_BUTTON)) {
                        ContentNode[] buttonActions =
                            (ContentNode[]) pageComponent.getAttribute(AttributeKey.BUTTON_ACTIONS);
                        if (buttonActions == null) {
                            continue;
                        }

                        for (ContentNode buttonAction : buttonActions) {
                            if (buttonAction.getContentType().equals(NodeType.LOCK_RESPONSE)) {
                                String ident =
                                    (String) buttonAction.getAttribute(AttributeKey.RESPONSE_REFERENCE_IDENT);

                                // The first lock action for an ident is recorded. Each later
                                // action for the same ident adds a fault.
                                if (idents.contains(ident)) {
                                    faults.add(new NodeFault(true, true,
                                                    String
                                                .format("The same response '%s' cannot be locked by more than one response locking button.",
                                                        ident)));
                                } else {
                                    idents.add(ident);
                                }

                                // The match is an exact, case-sensitive String comparison, as the
                                // message says.
                                if (!responseNames.contains(ident)) {
                                    if (!pluginComponentFound) {
                                        faults.add(new NodeFault(true, true,
                                                        "The response ident '"
                                                        + ident
                                                        + "' specified in a locking button "
                                                        + "does not refer to a response on the item '"
                                                        + node.getName()
                                                        + "' (case sensitive)."));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every unsupported response is reported once for the item when its page has a lock action.
        if (!idents.isEmpty()) {
            for (String invalidResponse : invalidResponses) {
                faults.add(new NodeFault(true, true,
                                "The response ident '"
                                + invalidResponse
                                + "' when defined in conjunction with lock response is not valid."));
            }
        }

        return faults.toArray(new NodeFault[faults.size()]);
    }


    /**
     * Returns no faults; all checks happen in acceptContent.
     * @param node
     *      The node to vet.
     * @return An empty array.
     */
    public NodeFault[] acceptNode(ContentNode node) {
        // Lock checks need the item's page and responses, so they are all made in acceptContent.
        return EMPTY_NODE_FAULTS;
    }
}

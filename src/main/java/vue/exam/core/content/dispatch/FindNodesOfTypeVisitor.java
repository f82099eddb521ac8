package vue.exam.core.content.dispatch;

import com.vue.util.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import vue.exam.core.content.AttributeKey;
import vue.exam.core.content.ContentNode;
import vue.exam.core.content.NodeType;
import vue.exam.core.dispatch.Visitor;

/**
 * A {@link Visitor} used to accumulate {@link ContentNode}s based on a given node type or types.
 */
public final class FindNodesOfTypeVisitor implements Visitor<ContentNode> {
	
	private final List<ContentNode> nodesOfType = new ArrayList<ContentNode>();
	
	/**
	 * Kept as passed in, not copied, so enter consults the caller's collection as it stands at
	 * visit time.
	 */
	private final Collection<? extends NodeType> types;
	
	/**
	 * Constructor.
	 * @param types the types of nodes to find.
	 */
	public FindNodesOfTypeVisitor(Collection<? extends NodeType> types) {
		this.types = types;
	}
	
	/**
	 * Constructor forcing us to search for a single type of nodes 
	 * 
	 * @param type the type of node to find.
	 */
	public FindNodesOfTypeVisitor(NodeType type) {
		Validator.notNull("type", type);
		// A one-element list, so only nodes whose type equals the given type are collected.
		types = Arrays.asList(type);
	}
	
	@Override
	public boolean enter(ContentNode node) {
		// Matching uses the collection's contains, so equality of NodeType decides. Matches are
		// kept in visit order, and a node entered twice is added twice.
		if (types.contains(node.getType())) {
			nodesOfType.add(node);
		}
		return true;
	}
	
	public boolean enter(AttributeKey attributeKey) {
		return true;
	}
	
	/**
	 * @return an unmodifiable collection of {@link ContentNode}s of the provided types
	 */
	public Collection<ContentNode> getNodesOfType() {
		// A read-only view of the live list, so it also shows nodes collected after this call.
		return Collections.unmodifiableCollection(nodesOfType);
	}
	
	@Override
	public boolean leave(ContentNode node) {
		return true;
	}
	
    public boolean leave(AttributeKey attributeKey) {
		return true;
	}
}

package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates comparator nodes of exam content.
 * This validator specifically ensure the values of the
 * Jump Size and Num of Scored Items attributes are correct
 * and within specific ranges
 */
public final class JumpSizeComparatorValidator extends BaseNodeValidator {
	
	/**
	 * Construct the object by assigning allowable
	 * content node attributes to the super class
	 */
	public JumpSizeComparatorValidator() {
		// These are the only attributes permitted on a jump size comparator.
		super(
			AttributeKey.COMPARATOR_NAME,
			AttributeKey.JUMP_SIZE,
			AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE
		);
	}
	
	/**
	 * Validates the node; the dictionary is not evaluated.
	 */
	public NodeFault[] acceptContent(
		ContentNode node,
		ContentDictionary dictionary
	) {
		/**
		 *  currently the method does not evaluate the dictionary
		 *  parameter so send information to accept node where the
		 *  actual validation takes place
		 */
		return acceptNode(node);
	}
		
	/**
	 * Validates the jump size attributes of the node.
	 */
	public NodeFault[] acceptNode(ContentNode node) {
		// Each call returns its own array, which is empty when no fault is found.
		List<NodeFault> faults = new ArrayList<NodeFault>();
		validateJumpSizeParams(node, faults);
		return faults.toArray(new NodeFault[faults.size()]);
	}
	
	/**
	 * Reports faults for Jump Size and Num of Scored
	 * Items for Jump Size attributes conditions pertaining to 
	 * a given comparator node
	 * @param node
	 *      	The node to vet.
	 * @param faults
	 *      	A list of NodeFaults objects.
	 * 			This method will report problems to
	 *      	the user by adding NodeFaults
	 * 			objects to this list.
	 */
	private void validateJumpSizeParams(
		ContentNode node,
		List<NodeFault>faults
	) {
		
		// Both attributes are read with getLocalAttribute, and each check is skipped when its
		// attribute is absent there.
		final boolean isJumpSizeValuePresent = node.getLocalAttribute(AttributeKey.JUMP_SIZE) != null;
		
		if(isJumpSizeValuePresent) {
			// JUMP_SIZE must hold a Double, and NUM_SCORED_ITEMS_FOR_JUMPSIZE further down must
			// hold an Integer, or the casts fail.
			final double jumpSize = ((Double)node.getLocalAttribute(AttributeKey.JUMP_SIZE)).doubleValue();
			
			// A non-positive value also falls below 0.1, so -0.5 yields two faults: this one and
			// the range warning.
			if(jumpSize <= 0) {
				StringBuilder errorMessage=new StringBuilder();
				errorMessage.append("The ")
				.append(AttributeKey.JUMP_SIZE)
				.append(" attribute must be greater than 0");
				errorMessage.append(" and the current value is ");
				errorMessage.append(jumpSize);
				faults.add(new NodeFault(true, true, errorMessage.toString()));
			}
			
			/**
			 * a jump size outside the 0.1 to 0.3 range
			 * is acceptable, but warrants a warning
			 * to notify the user
			 */
			
			if(jumpSize < 0.1 || jumpSize > 0.3) {
				StringBuilder errorMessage=new StringBuilder();
				errorMessage.append("The ")
				.append(AttributeKey.JUMP_SIZE)
				.append(" attribute should be within 0.1 to 0.3 interval");
				errorMessage.append(" and the current value is ");
				errorMessage.append(jumpSize);
				
				faults.add(new NodeFault(false, true, errorMessage.toString()));
			}
			
		}
	
		final boolean isNumOfScoredItemsPresent = node.getLocalAttribute(
				AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE
			) != null;
		
		if(isNumOfScoredItemsPresent) {
			final int numOfScoredItems = ((Integer)node.getLocalAttribute(
					AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE
				)).intValue();
			
			// 0 or a negative count is a fault with the first flag true. 1 only draws the warning
			// below, and 2 or more passes.
			if(numOfScoredItems <= 0) {
				StringBuilder errorMessage=new StringBuilder();
				errorMessage.append("The ")
				.append(AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE)
				.append(" attribute must be greater than 0");
				errorMessage.append(" and the current value is ");
				errorMessage.append(numOfScoredItems);
				faults.add(new NodeFault(true, true, errorMessage.toString()));
			}
			
			/**
			 * with only 1 scored item the jump size selection
			 * is not exercised, so warn the user
			 */
			if(numOfScoredItems == 1) {
				StringBuilder errorMessage=new StringBuilder();
				errorMessage.append("The ")
				.append(AttributeKey.NUM_SCORED_ITEMS_FOR_JUMPSIZE)
				.append(" attribute is 1. ");
				errorMessage.append("We recommend for this value to be greater than 1, otherwise the jump size selection is not exercised");
				
				faults.add(new NodeFault(false, true, errorMessage.toString()));
			}
		}
				
	}


}

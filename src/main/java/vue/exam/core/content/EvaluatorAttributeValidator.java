/*
 * Checks a node's list of evaluators as a whole, reporting every problem as a fault instead of
 * stopping at the first. acceptContent gathers the outcome variables of every evaluator and, when
 * a lookup-engine evaluator is present, checks that lookup's input variable against them. It then
 * calls the two private helpers, which each re-read the EVALUATOR attribute and add to the same
 * fault list. The first helper rejects variable names produced more than once, and the second
 * rejects mixing the two score-model engine types. acceptNode adds nothing of its own.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import vue.exam.driver.control.evaluators.VariableType;

/**
 * Validates the evaluator tag.
 *
 */
public final class EvaluatorAttributeValidator
    extends BaseNodeValidator
{
  /**
   * Creates the validator for the evaluator attribute.
   */
  public EvaluatorAttributeValidator()
  {
    super(AttributeKey.EVALUATOR);
  }

  /** {@inheritDoc} */
  @Override
  public NodeFault[] acceptContent(final ContentNode node, final ContentDictionary dictionary)
  {
    List<NodeFault> faults = new ArrayList<NodeFault>();
    // A null or empty evaluator array skips every check, including both helpers, and yields an
    // empty fault array.
    final ContentNode[] evaluators = (ContentNode[])node.getAttribute(AttributeKey.EVALUATOR);
    if (evaluators != null && evaluators.length > 0) {
      // allOutcomeVars holds the outcome variable nodes of every evaluator, in evaluator order;
      // lookupOutcomeVars holds the names reported by the ACT_LOOKUP engine type.
      final Collection<ContentNode> allOutcomeVars = new ArrayList<ContentNode>();
      final Collection<String> lookupOutcomeVars = new ArrayList<String>();
      ContentNode lookupParams = null;
      for (int i = 0, limit = evaluators.length; i < limit; ++i) {
        ContentNode[] outcomeVars = (ContentNode[]) evaluators[i].getLocalAttribute(AttributeKey.OUTCOME_VARIABLES);
        if (outcomeVars != null)
          allOutcomeVars.addAll(Arrays.asList(outcomeVars));
        final EvaluationEngineType engineType =
                (EvaluationEngineType)evaluators[i].getLocalAttribute(AttributeKey.EVALUATION_ENGINE);
        if (EvaluationEngineType.ACT_LOOKUP.equals(engineType)) {
          // Each lookup evaluator overwrites lookupParams, so with several lookups the parameters
          // of the last one are checked, while lookupOutcomeVars keeps growing.
          lookupParams = (ContentNode)evaluators[i].getLocalAttribute(AttributeKey.EVALUATION_PARAMETERS);
          lookupOutcomeVars.addAll(engineType.getVariableNames());
        }
      }
      if (lookupParams != null) {
        final String inputVarName = (String)lookupParams.getLocalAttribute(AttributeKey.INPUT_VARNAME);
        boolean nameFound = false;

        // Only the first outcome variable whose name equals the input name is judged, and the
        // break ends the scan; unnamed variables can never match.
        for (ContentNode outcomeVar : allOutcomeVars) {
          final String outcomeVarName = (String)outcomeVar.getLocalAttribute(AttributeKey.VARIABLE_NAME);
          if (outcomeVarName == null)
            continue;
          final VariableType outcomeVarType = (VariableType)outcomeVar.getLocalAttribute(AttributeKey.VARIABLE_TYPE);
          if (!nameFound && outcomeVarName.equals(inputVarName)) {
            nameFound = true;
            // The name-clash check wins over the type check, so at most one of these two faults is
            // added. For example, an input name also in lookupOutcomeVars reports only the clash,
            // whatever its type.
            if (lookupOutcomeVars.contains(inputVarName))
              faults.add(new NodeFault(true, "Lookup input variable " + inputVarName +
                      " cannot have the same name as one of its outcome variables"));
            else if (!VariableType.INTEGER.equals(outcomeVarType))
              faults.add(new NodeFault(true, "data type of Lookup input variable '" +
                      inputVarName + "' must be Integer, found " + outcomeVarType));
            break;
          }
        }
        // An input name that no outcome variable carries, including a missing input name, reports
        // a not-found fault that names the node.
        if (!nameFound)
          faults.add(new NodeFault(true, "Lookup input variable " + inputVarName +
                  " not found in any evaluator in " + node.getName()));
      }
      // These run whether or not a lookup evaluator exists.
      validateNameVariables(node, faults);
      validateEngineTypes(node, faults);
    }

    return faults.toArray(new NodeFault[faults.size()]);
  }

  /**
   * Check all of the evaluators in the node to make sure each variable is produced by a  single evaluator.
   * @param node the evaluator node
   * @param faults list to add faults to
   */
  private void validateNameVariables(final ContentNode node, final Collection<NodeFault> faults)
  {
    final ContentNode[] evaluators = (ContentNode[])node.getAttribute(AttributeKey.EVALUATOR);
    final Collection<String> variableNames = new ArrayList<String>();

    if (evaluators != null) {
      for (ContentNode evaluator : evaluators) {
        final ContentNode[] variableNodes =
          (ContentNode[])evaluator.getAttribute(AttributeKey.OUTCOME_VARIABLES);
        if (variableNodes == null)
          continue;
        for (ContentNode variableNode : variableNodes) {
          // The alias takes precedence over the name, so a variable named a and aliased b is
          // registered as b and clashes with any other producer of b.
          String varName = (String)variableNode.getAttribute(AttributeKey.VARIABLE_ALIAS);
          if (varName == null)
            varName = (String)variableNode.getAttribute(AttributeKey.VARIABLE_NAME);
          // One list spans all evaluators, so a repeat within a single evaluator is also reported.
          // Each repeat adds a fault: three producers of one name give two faults.
          if (variableNames.contains(varName)) {
            faults.add(new NodeFault(true, true, "Two evaluators produce the same variable '" + varName + '\''));
          } else
            variableNames.add(varName);
        }
      }
    }
  }

  /**
   * Evaluator node does not need any additional validation once the children have been validated.
   * @param node the evaluator node
   * @return an empty NodeFault array
   */
  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    return EMPTY_FAULT_LIST;
  }

  /**
   * Verify that only a single score evaluator is referenced by all of the evaluators.
   * @param node the evaluator node
   * @param faults list to add faults to
   */
  private void validateEngineTypes(final ContentNode node, final Collection<NodeFault> faults)
  {
    final ContentNode[] evaluators = (ContentNode[])node.getAttribute(AttributeKey.EVALUATOR);
    if (evaluators != null) {
      // An empty evaluatorName means no score-model engine has been seen yet; afterwards it holds
      // the name of the first one.
      String evaluatorName = "";
      for (ContentNode evaluator : evaluators) {
        final EvaluationEngineType engineType
                = (EvaluationEngineType)evaluator.getLocalAttribute(AttributeKey.EVALUATION_ENGINE);
        // Only these two engine types take part. Each later one whose name differs from the first
        // adds a fault: SEM, THETA, THETA gives two faults, while SEM, SEM gives none.
        if (EvaluationEngineType.SEM_CAT_EVALUATOR.equals(engineType) ||
                EvaluationEngineType.THETA_CAT_EVALUATOR.equals(engineType)) {
          if (evaluatorName.isEmpty())
            evaluatorName = engineType.getName();
          else if (!evaluatorName.equals(engineType.getName()))
            faults.add(new NodeFault(true, true, "Score models can not be used at the same time:  '" +
                            engineType.getName() + '\'' + ", '" + evaluatorName + '\'')
            );
        }
      }
    }
  }

}

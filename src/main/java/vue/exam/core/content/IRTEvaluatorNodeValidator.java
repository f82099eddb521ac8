/*
 * Checks that the attribute values of an IRT evaluator node agree with one another. acceptContent
 * simply delegates to acceptNode. acceptNode first checks the theta bounds, then the two Bayesian
 * estimation flags. It then hands those same flag values to validateMixedResponseParams, which
 * compares the mixed-response estimation type against them and against the MLE-only parameters.
 * Every check appends to one shared list, which is returned as an array.
 */
package vue.exam.core.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates an IRT evaluator node
 *
 */
public final class IRTEvaluatorNodeValidator
    extends BaseNodeValidator
{
  /**
   * Creates the validator with the attributes permitted on an IRT evaluator node.
   */
  public IRTEvaluatorNodeValidator()
  {
    // These keys are handed to the base validator as the attributes permitted on this node.
    super(AttributeKey.INITIAL_THETA, AttributeKey.JOURNAL_VALUES, AttributeKey.MIN_SECTION_THETA,
          AttributeKey.MAX_SECTION_THETA, AttributeKey.STANDARD_DEVIATION, AttributeKey.OBJECTS_CONDITION,
          AttributeKey.FORCE_BAYESIAN_TO_BOUNDS, AttributeKey.BOUND_THETA_ESTIMATE,
          AttributeKey.USE_MODAL_BAYESIAN_ESTIMATION,  AttributeKey.ERROR_TOLERANCE,
          AttributeKey.USE_EAP_BAYESIAN_ESTIMATION, AttributeKey.NUMBER_QUADRATURE_POINTS);
  }

  /** {@inheritDoc} */
  @Override
  public NodeFault[] acceptContent(ContentNode node, ContentDictionary dictionary)
  {
    // The dictionary is not consulted, so content validation gives the same faults as node
    // validation.
    return acceptNode(node);
  }

  /** {@inheritDoc} */
  @Override
  public NodeFault[] acceptNode(final ContentNode node)
  {
    List<NodeFault> faults  = new ArrayList<NodeFault>();

    validateInitialTheta(node, faults);

    Boolean useEapEstimate = (Boolean)node.getAttribute(AttributeKey.USE_EAP_BAYESIAN_ESTIMATION);
    Boolean useModalEstimate = (Boolean)node.getAttribute(AttributeKey.USE_MODAL_BAYESIAN_ESTIMATION);
    // Only both flags being true is a fault here; one or neither set passes this check.
    if (useEapEstimate && useModalEstimate) {
      StringBuilder errorMessage = new StringBuilder();
      errorMessage.append("The ").append(AttributeKey.USE_EAP_BAYESIAN_ESTIMATION).
        append(" attribute and the ");
      errorMessage.append(AttributeKey.USE_MODAL_BAYESIAN_ESTIMATION).
        append(" attribute both can not be true. Only one estimation method must be selected");
      faults.add(new NodeFault(true, true, errorMessage.toString()));
    }
    // The flags are passed in, not re-read, so this check compares against the same values tested
    // above.
    validateMixedResponseParams(node, faults, useEapEstimate, useModalEstimate);
    return faults.toArray(new NodeFault[faults.size()]);
  }

  /**
   * If all three theta parameters exist, check that they are consistent
   *
   * @param node the node to validate
   * @param faults Collect any faults in this list
   */
  private void validateInitialTheta(final ContentNode node, List<NodeFault> faults)
  {
    Double initialTheta = (Double)node.getAttribute(AttributeKey.INITIAL_THETA);
    Double minTheta = (Double)node.getAttribute(AttributeKey.MIN_SECTION_THETA);
    Double maxTheta = (Double)node.getAttribute(AttributeKey.MAX_SECTION_THETA);

    // The theta checks run only when all three values are present; if any one is missing, all of
    // them are skipped.
    if (minTheta != null && maxTheta != null && initialTheta != null) {
      // Equal bounds are rejected too: a minimum of 1.0 and a maximum of 1.0 adds a fault.
      if (minTheta >= maxTheta) {
        faults.add(new NodeFault(true, true, "The " + AttributeKey.MIN_SECTION_THETA
                        + " attribute (" + minTheta + ") must be less than the "
                        + AttributeKey.MAX_SECTION_THETA + " attribute (" + maxTheta + ")")
        );
      }

      // The comparisons are strict, so an initial theta equal to a bound passes. For example, with
      // a minimum of -3.0, an initial theta of -3.0 is accepted and -4.0 is reported.
      if (initialTheta < minTheta) {
        faults.add(new NodeFault(true, true, "The " + AttributeKey.INITIAL_THETA
                        + " attribute (" + initialTheta + ") must be greater than the "
                        + AttributeKey.MIN_SECTION_THETA + " attribute (" + minTheta + ")")
        );
      }

      // The checks are independent, so one node can add several faults. With min 2.0, max 1.0 and
      // initial 1.5, all three faults are added.
      if (initialTheta > maxTheta) {
        faults.add(new NodeFault(true, true, "The " + AttributeKey.INITIAL_THETA
                        + " attribute (" + initialTheta + ") must be less than the "
                        + AttributeKey.MAX_SECTION_THETA + " attribute (" + maxTheta + ")")
        );
      }
    }
  }


  /**
   * Validate the different mixed response parameter attributes for consistency
   *
   * @param node the node to validate
   * @param faults a list of faults to append any detected problems to
   * @param useEapEstimate is Bayesian EAP correct to use
   * @param useModalEstimate is Bayesian Modal correct to use
   */
  private void validateMixedResponseParams(final ContentNode node, final List<NodeFault> faults,
    final Boolean useEapEstimate, final Boolean useModalEstimate)
  {
    IRTEvaluationType estimationType = (IRTEvaluationType)node.getAttribute(AttributeKey.MIXED_RESPONSE_EVALUATOR);
    // Any type other than MLE, including null when the attribute is absent, triggers the check of
    // the three MLE-only parameters. Each parameter that is present adds its own fault.
    if (estimationType != IRTEvaluationType.MLE) {
      if (null != node.getLocalAttribute(AttributeKey.MLE_CAP_THETA_CHANGE)) {
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("The mixed response estimation type - ").append(estimationType).
          append(" does not require parameter ");
        errorMessage.append(AttributeKey.MLE_CAP_THETA_CHANGE);
        faults.add(new NodeFault(false, true, errorMessage.toString()));
      }

      if (null != node.getLocalAttribute(AttributeKey.MLE_PRIOR_ESTIMATE)) {
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("The mixed response estimation type - ").append(estimationType).
          append(" does not require parameter ");
        errorMessage.append(AttributeKey.MLE_PRIOR_ESTIMATE);
        faults.add(new NodeFault(false, true, errorMessage.toString()));
      }

      if (null != node.getLocalAttribute(AttributeKey.MLE_VALIDATE_THETA_DIRECTION)) {
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("The mixed response estimation type - ").append(estimationType).
          append(" does not require parameter ");
        errorMessage.append(AttributeKey.MLE_VALIDATE_THETA_DIRECTION);
        faults.add(new NodeFault(false, true, errorMessage.toString()));
      }
    }

    // This else-if chain adds at most one mismatch fault. BAYES_EAP needs the EAP flag true,
    // BAYES_MODAL needs the modal flag true, and BAYES_OWENS needs both flags false. MLE or null
    // matches no branch.
    if (estimationType == IRTEvaluationType.BAYES_EAP && !useEapEstimate) {
      StringBuilder errorMessage = new StringBuilder();
      errorMessage.append("The mixed response estimation type - ").append(estimationType).
        append(" does not match ");
      errorMessage.append(AttributeKey.USE_EAP_BAYESIAN_ESTIMATION).
        append(" attribute - with value ").append(useEapEstimate);
      faults.add(new NodeFault(false, true, errorMessage.toString()));
    } else
    if (estimationType == IRTEvaluationType.BAYES_MODAL && !useModalEstimate) {
      StringBuilder errorMessage = new StringBuilder();
      errorMessage.append("The mixed response estimation type - ").append(estimationType).
        append(" does not match ");
      errorMessage.append(AttributeKey.USE_MODAL_BAYESIAN_ESTIMATION).
        append(" attribute - with value ").append(useModalEstimate);
      faults.add(new NodeFault(false, true, errorMessage.toString()));
    } else
    if (estimationType == IRTEvaluationType.BAYES_OWENS && (useEapEstimate || useModalEstimate)) {
      StringBuilder errorMessage = new StringBuilder();
      errorMessage.append("The mixed response estimation type - ").append(estimationType).
        append(" does not match ");
      // The message names the modal flag first, then the EAP flag, joined by ", and " when both
      // are true.
      if (useModalEstimate) {
        errorMessage.append(AttributeKey.USE_MODAL_BAYESIAN_ESTIMATION).
          append(" attribute - with value ").append(useModalEstimate);
        if (useEapEstimate)
          errorMessage.append(", and ");
      }

      if (useEapEstimate) {
        errorMessage.append(AttributeKey.USE_EAP_BAYESIAN_ESTIMATION).
          append(" attribute - with value ").append(useEapEstimate);
      }

      faults.add(new NodeFault(false, true, errorMessage.toString()));
    }
  }
}

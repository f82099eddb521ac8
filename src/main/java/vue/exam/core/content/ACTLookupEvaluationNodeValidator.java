package vue.exam.core.content;

/**
 * Validator of the ACT lookup evaluation node. Permits its lookup table and its input variable name
 * (the input that {@link EvaluatorAttributeValidator} checks on the lookup parameters); only the
 * value type check of {@link BaseNodeValidator} applies.
 */
public class ACTLookupEvaluationNodeValidator
    extends BaseNodeValidator
{
  public ACTLookupEvaluationNodeValidator()
  {
    super(AttributeKey.LOOKUP_TABLE, AttributeKey.INPUT_VARNAME);
  }
}

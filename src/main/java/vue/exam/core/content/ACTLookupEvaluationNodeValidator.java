/*
 * Permits two keys, so only a wrongly typed LOOKUP_TABLE or INPUT_VARNAME value faults; a null
 * value passes.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#ACT_LOOKUP_EVALUATION} nodes: permits the lookup table and the
 * input variable name (the input that {@link EvaluatorAttributeValidator} checks on the lookup
 * parameters); only the value type check of {@link BaseNodeValidator} applies.
 */
public class ACTLookupEvaluationNodeValidator
    extends BaseNodeValidator
{
  public ACTLookupEvaluationNodeValidator()
  {
    super(AttributeKey.LOOKUP_TABLE, AttributeKey.INPUT_VARNAME);
  }
}

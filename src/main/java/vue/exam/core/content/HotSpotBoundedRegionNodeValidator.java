package vue.exam.core.content;

/**
 * Validator of the hot spot bounded region node. Its attributes are permitted and checked by the other
 * validators of its node type, so this one permits no further attribute and reports no fault.
 */
public class HotSpotBoundedRegionNodeValidator
    extends BaseNodeValidator
{
  public HotSpotBoundedRegionNodeValidator()
  {
    super();
  }
}

package vue.exam.core.content;

/**
 * Validator for {@link NodeType#VIDEO_RESPONSE_ITEM} nodes. The item's keys are permitted and
 * checked by the other validators of that type. The files give no rule of its own, so it permits
 * no key and reports no fault.
 */
public class VideoResponseNodeValidator
    extends BaseNodeValidator
{
  public VideoResponseNodeValidator()
  {
    super();
  }
}

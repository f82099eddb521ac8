/*
 * Has no overrides; the empty key list passed to BaseNodeValidator leaves all checks to the type's
 * other validators.
 */
package vue.exam.core.content;

/**
 * Validator for {@link NodeType#VIDEO_RESPONSE_ITEM} nodes. The item's keys are permitted and
 * checked by the other validators of that type; this one permits no key and reports no fault.
 */
public class VideoResponseNodeValidator
    extends BaseNodeValidator
{
  public VideoResponseNodeValidator()
  {
    super();
  }
}

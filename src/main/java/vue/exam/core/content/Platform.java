/*
 * Kept at run time and allowed on types and fields, so reflection can read which platforms support
 * a registry class or one of its constants.
 */
package vue.exam.core.content;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the delivery platforms that support an attribute key or node type; on a class it covers
 * all of its constants.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Platform
{
  // Has no default, so every use must list its platforms explicitly.
  DeliveryPlatform[] value();

  /** The delivery platforms. */
  enum DeliveryPlatform
  {
    ATHENA, MINERVA
  }
}

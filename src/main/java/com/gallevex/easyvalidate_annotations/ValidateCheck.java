/*
 * Field annotation kept in class files but not at runtime, carrying an id, plan numbers that
 * default to 0, a toast text, and validateState, which defaults to false.
 */
package com.gallevex.easyvalidate_annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface ValidateCheck {
  int id();

  int[] plan() default 0;

  String toast();

  boolean validateState() default false;
}

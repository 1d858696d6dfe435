/*
 * Field annotation kept in class files but not at runtime, pairing a regular string with an id,
 * plan numbers that default to 0, and the toast text.
 */
package com.gallevex.easyvalidate_annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface ValidateRegular {

  int id();

  int[] plan() default 0;

  String regular();

  String toast();
}

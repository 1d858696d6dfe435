/*
 * Stand-in for ButterKnife 7's field annotation (butterknife.Bind; the registry serves no ButterKnife
 * that has it beside the newer runtime). The views are set by the checked-in X$$ViewBinder classes,
 * which ButterKnife.bind runs; the annotation itself only marks the fields.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    /** The id of the view (or ids of the views) the field is bound to. */
    int[] value();
}

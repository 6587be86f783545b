package payment.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read the label. It can only be placed on methods and on other
 * annotations.
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    /**
     * The value string that will be used as the label.
     *
     * @return The label string.
     */
    String value() default "";
}

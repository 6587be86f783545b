package payment.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates whether the annotated element should be enabled or
 * not.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Enabled {
    /**
     * The enabled state. Set to false to disable it.
     *
     * @return True or false.
     */
    boolean value() default true;
}

package payment.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike Enabled, this targets methods and fields rather than types. It is kept at runtime for
 * reflection.
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MemberEnabled {
    /**
     * The enabled state. Set to false to disable it.
     *
     * @return True or false.
     */
    boolean value() default true;
}

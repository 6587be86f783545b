/*
 * Declares an injection annotation that carries an id string and a useInput flag, plus an
 * immutable Value that holds the same two settings at runtime. Annotations enter through Value.d,
 * which passes both settings to the factory b. b turns an empty id into null and returns the
 * shared empty instance f when both settings are absent, so every unset annotation maps to one
 * object. The methods i and j derive a copy with one setting changed, and they return the receiver
 * when nothing changes.
 */
package com.fasterxml.jackson.annotation;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ANNOTATION_TYPE in the targets lets this annotation also sit on other annotation types, besides
 * members and parameters.
 */
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface JacksonInject {

    public OptBoolean useInput() default OptBoolean.DEFAULT;

    // The empty default is not kept as an id, because Value.b replaces an empty String with null,
    // so an annotation left at this default yields no id.
    public String value() default "";

    public static class Value
            implements Serializable {
        private static final long serialVersionUID = 1;
        /**
         * Shared instance with no id and no useInput flag; b returns it whenever both settings are
         * null, and d also returns it for a null annotation.
         */
        public static final Value f = new Value(null, null);
        public final Object d;
        public final Boolean e;

        public Value(Object value, Boolean useInput) {
            this.d = value;
            this.e = useInput;
        }


        public static Value b(Object value, Boolean useInput) {
            // Example: an empty String id with a null flag is cleared here, then a(null, null)
            // holds and f comes back instead of a new object.
            if (value instanceof String && ((String) value).isEmpty()) {
                value = null;
            }

            if (a(value, useInput)) {
                return f;
            }
            return new Value(value, useInput);
        }


        public static Value d(JacksonInject src) {
            if (src == null) {
                return f;
            }
            return b(src.value(), src.useInput().a());
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o == null) {
                return false;
            }
            // The class must match exactly, not by instanceof, so a subclass never equals a Value;
            // useInput goes through OptBoolean.b, and a null id matches only another null id.
            if (o.getClass() == getClass()) {
                Value other = (Value) o;
                return (OptBoolean.b(this.e, other.e)) &&
                        ((this.d == null) ? other.d == null : this.d.equals(other.d));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1 and adds the hash of each non-null field. Example: id "x" (hash 120)
            // with useInput TRUE (hash 1231) gives 1352, and the empty instance gives 1.
            int i = 1;
            if (this.d != null) {
                i += this.d.hashCode();
            }
            if (this.e != null) {
                i += this.e.hashCode();
            }
            return i;
        }

        /**
         * Returns the receiver when the id is unchanged, meaning both null or equal; otherwise it
         * builds through the constructor, so unlike b there is no empty-String step and a
         * null/null result is a new instance, not f.
         */
        public Value i(Object newValue) {
            if (newValue == null) {
                if (this.d == null) {
                    return this;
                }
            } else if (newValue.equals(this.d)) {
                return this;
            }
            return new Value(newValue, this.e);
        }

        /**
         * Same pattern as i, applied to the useInput flag while keeping the id.
         */
        public Value j(Boolean newUseInput) {
            if (newUseInput == null) {
                if (this.e == null) {
                    return this;
                }
            } else if (newUseInput.equals(this.e)) {
                return this;
            }
            return new Value(this.d, newUseInput);
        }


        public static boolean a(Object value, Boolean useInput) {
            return (value == null) && (useInput == null);
        }

        public static Value c(Object value) {
            return b(value, null);
        }


        public Object e() {
            return this.d;
        }


        public Boolean f() {
            return this.e;
        }


        public boolean g() {
            return this.d != null;
        }


        /**
         * The caller's fallback applies only when no flag was stored, so a stored FALSE wins over
         * a true default.
         */
        public boolean h(boolean defaultValue) {
            return this.e == null ? defaultValue : this.e;
        }


        @Override
        public String toString() {
            return String.format("JacksonInject.Value(id=%s,useInput=%s)",
                    new Object[]{this.d, this.e});
        }
    }
}

/*
 * Declares a setter annotation with a property name and two null-handling settings, one for the
 * value itself and one for its content, plus an immutable Value that holds the two Nulls settings.
 * Value.d reads both settings from an annotation, and b turns null into Nulls.DEFAULT and returns
 * the shared instance f when both are DEFAULT. h layers another Value's explicit settings over
 * this one. readResolve maps deserialized all-DEFAULT copies back to f, which h tests by identity.
 */
package com.fasterxml.jackson.annotation;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonSetter {

    String value() default "";

    Nulls nulls() default Nulls.DEFAULT;

    Nulls contentNulls() default Nulls.DEFAULT;

    public static class Value
            implements Serializable {
        private static final long serialVersionUID = 1;
        public static final Value f;
        public final Nulls d;
        public final Nulls e;

        static {
            // Both settings are DEFAULT, which is the exact case a() recognizes as empty.
            Nulls nulls = Nulls.DEFAULT;
            f = new Value(nulls, nulls);
        }

        public Value(Nulls valueNulls, Nulls contentNulls) {
            this.d = valueNulls;
            this.e = contentNulls;
        }


        /**
         * A null argument counts as DEFAULT, so b(null, null) returns f and every instance built
         * here holds two non-null settings.
         */
        public static Value b(Nulls valueNulls, Nulls contentNulls) {
            if (valueNulls == null) {
                valueNulls = Nulls.DEFAULT;
            }
            if (contentNulls == null) {
                contentNulls = Nulls.DEFAULT;
            }

            if (a(valueNulls, contentNulls)) {
                return f;
            }
            return new Value(valueNulls, contentNulls);
        }


        public static Value d(JsonSetter src) {
            if (src == null) {
                return f;
            }
            return b(src.nulls(), src.contentNulls());
        }


        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (o.getClass() == getClass()) {
                Value other = (Value) o;
                // Enum constants are singletons, so comparing them with == is exact.
                return (other.d == this.d) && (other.e == this.e);
            }
            return false;
        }


        /**
         * Each non-DEFAULT setting of other replaces the matching one here, and each DEFAULT keeps
         * this one. Example: this (A, B) merged with other (DEFAULT, C) gives (A, C). A null
         * other, f, or any all-DEFAULT other returns this unchanged.
         */
        public Value h(Value other) {
            if ((other == null) || (other == f)) {
                return this;
            }
            Nulls valueNulls = other.d;
            Nulls contentNulls = other.e;

            if (valueNulls == Nulls.DEFAULT) {
                valueNulls = this.d;
            }
            if (contentNulls == Nulls.DEFAULT) {
                contentNulls = this.e;
            }
            if ((valueNulls == this.d) && (contentNulls == this.e)) {
                return this;
            }
            return b(valueNulls, contentNulls);
        }

        /**
         * Java serialization calls this after reading an object; swapping an all-DEFAULT copy for
         * f keeps identity tests such as other == f in h true after a round trip.
         */
        public Object readResolve() {
            if (a(this.d, this.e)) {
                return f;
            }
            return this;
        }

        public static boolean a(Nulls valueNulls, Nulls contentNulls) {
            return (valueNulls == Nulls.DEFAULT) && (contentNulls == Nulls.DEFAULT);
        }

        public static Value c() {
            return f;
        }


        public Nulls e() {
            return this.e;
        }


        /**
         * Unlike e, this reports DEFAULT as null, meaning no explicit content setting; g does the
         * same for the value setting.
         */
        public Nulls f() {
            return this.e == Nulls.DEFAULT ? null : this.e;
        }


        public Nulls g() {
            return this.d == Nulls.DEFAULT ? null : this.d;
        }

        @Override
        public int hashCode() {
            // Shifts the content ordinal two bits above the value ordinal, so ordinals 1 and 2
            // give 1 + 8 = 9; it needs both fields non-null, which holds for f and for instances
            // from b.
            return this.d.ordinal() + (this.e.ordinal() << 2);
        }

        @Override
        public String toString() {
            return String.format("JsonSetter.Value(valueNulls=%s,contentNulls=%s)",
                    new Object[]{this.d, this.e});
        }
    }
}

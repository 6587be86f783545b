/*
 * Base type for visitor errors; the presenters report the nested GenericError case through its
 * shared INSTANCE.
 */
package com.zenneto.citynexus.visitor.add;

public abstract class VisitorError {

    public static final class GenericError extends VisitorError {
        public static final GenericError INSTANCE = new GenericError();

        public GenericError() {
            super();
        }
    }
}

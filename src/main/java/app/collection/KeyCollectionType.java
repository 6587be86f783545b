/*
 * A closed set of key collection kinds, each a stateless class with one shared INSTANCE, chosen by
 * the method mapper from the collection method name. None of them overrides equals or hashCode, so
 * comparisons are by identity. As a result, only the INSTANCE objects compare equal to the ones
 * the mapper produces. Unspecified stands for an empty or unrecognised name.
 */
package app.collection;

public interface KeyCollectionType {

    public final class LocalCourierDelivery implements KeyCollectionType {
        public static final LocalCourierDelivery INSTANCE = new LocalCourierDelivery();
    }

    public final class LocalCourierOnsiteWalkthrough implements KeyCollectionType {
        public static final LocalCourierOnsiteWalkthrough INSTANCE = new LocalCourierOnsiteWalkthrough();
    }

    public final class LocalCourierVirtualWalkthrough implements KeyCollectionType {
        public static final LocalCourierVirtualWalkthrough INSTANCE = new LocalCourierVirtualWalkthrough();
    }

    public final class OnsiteCollection implements KeyCollectionType {
        public static final OnsiteCollection INSTANCE = new OnsiteCollection();
    }

    public final class OnsiteCollectionOnsiteWalkthrough implements KeyCollectionType {
        public static final OnsiteCollectionOnsiteWalkthrough INSTANCE = new OnsiteCollectionOnsiteWalkthrough();
    }

    public final class OnsiteCollectionVirtualWalkthrough implements KeyCollectionType {
        public static final OnsiteCollectionVirtualWalkthrough INSTANCE = new OnsiteCollectionVirtualWalkthrough();
    }

    public final class Unspecified implements KeyCollectionType {
        public static final Unspecified INSTANCE = new Unspecified();
    }
}

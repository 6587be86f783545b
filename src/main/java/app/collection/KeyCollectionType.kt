package app.collection

/**
 * The Kotlin form of KeyCollectionType.java (the screens tell the kinds apart in `when` by their objects); that copy
 * stays out of the build. Closed set of key collection kinds, each a single shared instance.
 */
sealed interface KeyCollectionType {
    object LocalCourierDelivery : KeyCollectionType

    object LocalCourierOnsiteWalkthrough : KeyCollectionType

    object LocalCourierVirtualWalkthrough : KeyCollectionType

    object OnsiteCollection : KeyCollectionType

    object OnsiteCollectionOnsiteWalkthrough : KeyCollectionType

    object OnsiteCollectionVirtualWalkthrough : KeyCollectionType

    /** Fallback for a null, empty or unrecognised method name. */
    object Unspecified : KeyCollectionType
}

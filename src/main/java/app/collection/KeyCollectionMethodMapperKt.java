/*
 * Builds a KeyCollectionMethod from a response, choosing its KeyCollectionType from the collection
 * method name and turning every missing text into an empty string. The type is found by comparing
 * the whole name against six fixed labels one after another, and anything else becomes
 * Unspecified. The raw name is kept as the method's display name, so an unmatched label still
 * shows exactly as written.
 */
package app.collection;

import com.alromex.net.model.response.property.collection.KeyCollectionMethodResp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KeyCollectionMethodMapperKt {

    public static final KeyCollectionMethod toKeyCollectionMethod(KeyCollectionMethodResp keyCollectionMethodResp) {
        KeyCollectionType keyType;
        Intrinsics.checkNotNullParameter(keyCollectionMethodResp, "<this>");
        String collectionMethodName = keyCollectionMethodResp.getCollectionMethodName();
        // A null name becomes an empty string for display, while the type check below reads the
        // raw value again so that both null and empty map to Unspecified.
        String name = collectionMethodName == null ? "" : collectionMethodName;
        // The key type is picked by a case-insensitive match on the method name; empty or unknown names are unspecified.
        String collectionMethodName2 = keyCollectionMethodResp.getCollectionMethodName();
        if (collectionMethodName2 == null || collectionMethodName2.length() == 0) {
            keyType = KeyCollectionType.Unspecified.INSTANCE;
        } else {
            String collectionMethodName3 = keyCollectionMethodResp.getCollectionMethodName();
            // The getter is read afresh for each comparison. The check assumes it keeps returning
            // the same non-null value it returned a moment earlier, and throws otherwise.
            Intrinsics.checkNotNull(collectionMethodName3);
            // The comparison ignores case but not whitespace or extra text: "LOCAL COURIER
            // DELIVERY" matches, while "Local Courier Delivery " with a trailing space does not.
            // Because every test is a whole-string match, the longer combined labels never hit
            // this branch, and the order of the checks does not change the result.
            if (StringsKt.equals(collectionMethodName3, "Local Courier Delivery", true)) {
                keyType = KeyCollectionType.LocalCourierDelivery.INSTANCE;
            } else {
                String collectionMethodName4 = keyCollectionMethodResp.getCollectionMethodName();
                Intrinsics.checkNotNull(collectionMethodName4);
                if (StringsKt.equals(collectionMethodName4, "Local Courier Delivery & Virtual Unit Walkthrough", true)) {
                    keyType = KeyCollectionType.LocalCourierVirtualWalkthrough.INSTANCE;
                } else {
                    String collectionMethodName5 = keyCollectionMethodResp.getCollectionMethodName();
                    Intrinsics.checkNotNull(collectionMethodName5);
                    if (StringsKt.equals(collectionMethodName5, "Local Courier Delivery & Onsite Unit Walkthrough", true)) {
                        keyType = KeyCollectionType.LocalCourierOnsiteWalkthrough.INSTANCE;
                    } else {
                        String collectionMethodName6 = keyCollectionMethodResp.getCollectionMethodName();
                        Intrinsics.checkNotNull(collectionMethodName6);
                        if (StringsKt.equals(collectionMethodName6, "Onsite Collection", true)) {
                            keyType = KeyCollectionType.OnsiteCollection.INSTANCE;
                        } else {
                            String collectionMethodName7 = keyCollectionMethodResp.getCollectionMethodName();
                            Intrinsics.checkNotNull(collectionMethodName7);
                            if (StringsKt.equals(collectionMethodName7, "Onsite Collection & Virtual Unit Walkthrough", true)) {
                                keyType = KeyCollectionType.OnsiteCollectionVirtualWalkthrough.INSTANCE;
                            } else {
                                String collectionMethodName8 = keyCollectionMethodResp.getCollectionMethodName();
                                Intrinsics.checkNotNull(collectionMethodName8);
                                // The last label falls back to Unspecified, the same type used for
                                // empty names, so a misspelt label can't be told apart from a
                                // missing one by type alone.
                                keyType = StringsKt.equals(collectionMethodName8, "Onsite Collection & Onsite Unit Walkthrough", true) ? KeyCollectionType.OnsiteCollectionOnsiteWalkthrough.INSTANCE : KeyCollectionType.Unspecified.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
        String messages = keyCollectionMethodResp.getMessages();
        // The messages text becomes the descriptions field. The note, book and cancel texts follow
        // the same null-to-empty rule, so the constructor's non-null checks always pass.
        String descriptions = messages == null ? "" : messages;
        String importantNote = keyCollectionMethodResp.getImportantNote();
        String note = importantNote == null ? "" : importantNote;
        String bookDescription = keyCollectionMethodResp.getBookDescription();
        String bookText = bookDescription == null ? "" : bookDescription;
        String cancelDescription = keyCollectionMethodResp.getCancelDescription();
        String cancelText = cancelDescription == null ? "" : cancelDescription;
        return new KeyCollectionMethod(keyType, name, descriptions, note, bookText, cancelText);
    }
}

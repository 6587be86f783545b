/*
 * Holds a key collection method's name and its texts, each of which may be null.
 */
package com.alromex.net.model.response.property.collection

data class KeyCollectionMethodResp(
    val collectionMethodName: String?,
    val messages: String?,
    val importantNote: String?,
    val bookDescription: String?,
    val cancelDescription: String?
)

package com.zenneto.citynexus.inbox_data.model

import app.inbox.InboxItem
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import java.util.Date

/**
 * An inbox message of the push service as an inbox item. The message's custom keys carry its
 * texts ("title", "subTitle", "label", "desc"), its link ("uri", "isCloudPage"), the booking it
 * is about ("mrBookId", "mrBookDate", "mrBookTime") or the announcement ("hepTemplateId"); a
 * message not yet read is shown with the unread mark.
 */
fun toInboxItem(message: InboxMessage): InboxItem {
    val keys = message.customKeys() ?: emptyMap()
    val time = message.sendDateUtc() ?: Date(0)
    val icon = when {
        keys["mrBookId"] != null -> InboxIcon.BOOKING
        keys["hepTemplateId"] != null -> InboxIcon.ANNOUNCEMENT
        else -> InboxIcon.MESSAGE
    }
    return InboxItem(
        message.id(),
        icon,
        keys["title"] ?: "",
        keys["subTitle"] ?: "",
        keys["label"] ?: "",
        keys["desc"] ?: "",
        keys["uri"] ?: "",
        time,
        time,
        !message.read(),
        keys["mrBookId"],
        keys["mrBookDate"],
        keys["mrBookTime"],
        keys["isCloudPage"],
        keys["hepTemplateId"],
    )
}

/*
 * Holds one selectable filter entry; isCheck is mutable and starts out false.
 */
package com.alromex.net.bean.inbox

data class InboxFilterModel(val id: Int, val name: String, var isCheck: Boolean = false)

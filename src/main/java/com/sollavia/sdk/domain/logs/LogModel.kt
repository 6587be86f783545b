/*
 * Log entry for a component event; message and params stay mutable, date defaults to creation time
 * and direction to NONE.
 */
package com.sollavia.sdk.domain.logs

import androidx.annotation.Keep
import com.sollavia.sdk.domain.ComponentType
import com.sollavia.sdk.domain.Direction
import java.util.Date

@Keep
data class LogModel(
    val componentType: ComponentType,
    val type: LogType,
    var message: String,
    override var date: Date = Date(),
    var params: Map<String, String>,
    val direction: Direction = Direction.NONE
) : BaseLog()

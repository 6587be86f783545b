/*
 * Data holder for a floor: an id plus a display description.
 */
package com.zenneto.citynexus.floor.model

import androidx.annotation.Keep

@Keep
data class Floor(val id: String, val description: String) {
    constructor(id: String) : this(id, "LEVEL $id")
}

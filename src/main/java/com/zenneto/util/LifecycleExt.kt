/*
 * Filters a LiveData so observers get only values that pass the predicate. A rejected value leaves
 * the last accepted one in place.
 */
package com.zenneto.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) {
        if (predicate(it)) {
            result.value = it
        }
    }
    return result
}

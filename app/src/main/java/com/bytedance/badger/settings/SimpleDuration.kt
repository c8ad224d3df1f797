/*
 * Pairs a length with its TimeUnit; millis converts on every read, e.g. 2 SECONDS gives 2000.
 */
package com.bytedance.badger.settings

import java.util.concurrent.TimeUnit

data class SimpleDuration(val value: Long, val unit: TimeUnit) {
    val millis: Long
        get() = unit.toMillis(value)
}

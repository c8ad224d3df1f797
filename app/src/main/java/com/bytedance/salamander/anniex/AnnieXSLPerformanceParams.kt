/*
 * Decides whether a timing key is reported. Four container-init and prepare-engine keys are
 * dropped only when the map holds them. Every other key passes, and so does any absent key,
 * including those four.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.mapContainsKey

internal fun isReportableTiming(timing: Map<String, Long>, key: String): Boolean {
    return when {
        mapContainsKey(timing, key) -> when {
            key == "container_init_start" -> false
            key == "container_init_end" -> false
            key == "prepare_engine_start" -> false
            key == "prepare_engine_end" -> false
            else -> true
        }
        else -> true
    }
}

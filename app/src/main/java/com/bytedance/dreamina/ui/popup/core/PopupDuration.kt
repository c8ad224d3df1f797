package com.bytedance.dreamina.ui.popup.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention lets Int parameters be marked; toMillis returns -1 for negatives, otherwise at
 * least 2 ms.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PopupDuration {

    companion object {

        // Negative -> -1, 0 -> short preset, 1 -> long preset, anything else is taken as milliseconds.
        fun toMillis(duration: Int): Long {
            return when {
                duration < 0 -> -1L
                duration == 0 -> 2000L
                duration == 1 -> 3500L
                else -> duration.toLong()
            }
        }
    }
}

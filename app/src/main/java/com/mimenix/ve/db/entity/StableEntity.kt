/*
 * Immutable record tying a video id and path to a matrix path and time span; ids default to clock
 * time plus a random long.
 */
package com.mimenix.ve.db.entity

import android.os.SystemClock
import kotlin.random.Random

data class StableEntity(
    val id: Long = System.currentTimeMillis() + Random(SystemClock.elapsedRealtime()).nextLong(),
    val videoId: String,
    val videoPath: String,
    val matrixPath: String,
    val startTime: Long,
    val endTime: Long
)

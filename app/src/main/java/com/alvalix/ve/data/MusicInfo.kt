/*
 * Immutable pair of nullable start and end times as Longs.
 */
package com.alvalix.ve.data

data class MusicInfo(
    val startTime: Long?,
    val endTime: Long?,
)

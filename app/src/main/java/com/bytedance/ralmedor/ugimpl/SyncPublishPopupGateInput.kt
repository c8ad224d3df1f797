/*
 * Carries a scene, flags, show and auto-publish counts, limits, window settings and a timestamp in
 * one value; as a data class, its equality and copy use all thirteen properties.
 */
package com.bytedance.ralmedor.ugimpl

data class SyncPublishPopupGateInput(
    val scene: String,
    val featureEnabled: Boolean,
    val disabledScenes: List<String>,
    val isSwitchEnabled: Boolean,
    val shownCount: Int,
    val lastShownAtSec: Long,
    val maxShowCount: Int,
    val minIntervalDaysBetweenShows: Int,
    val autoPublishCount: Int,
    val autoPublishWindowStartSec: Long,
    val maxAutoPublishCountPerWindow: Int,
    val autoPublishWindowDays: Int,
    val nowSec: Long
)

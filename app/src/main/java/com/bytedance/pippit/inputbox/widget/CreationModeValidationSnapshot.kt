/*
 * Holds the inputs for the submit validator: the mode supplies the policy, the counts meet the
 * required-video check, and the durations meet the limit checks.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.CreationModeOption

data class CreationModeValidationSnapshot(
    val mode: CreationModeOption,
    val normalVideoCount: Int,
    val imitateVideoCount: Int,
    val normalVideoDurationsMs: List<Long>,
    val imitateVideoDurationsMs: List<Long>,
    val maxImitateVideoDurationMs: Long,
    val maxTotalVideoDurationMs: Long,
)

/*
 * Builds the fixed edit-page options map around a caller-given export type and duration limit.
 */
package com.mimenix.gallery.ui.editframe

object CutSameEditConfig {
    fun buildEditConfig(
        exportType: String,
        durationMillis: Long
    ): Map<String, Any> {
        return mapOf(
            "edit_video_enable_adjust_duration" to true,
            "edit_video_adjust_max_duration" to durationMillis / 1000,
            "edit_enable_custom_crop" to false,
            "edit_export_type" to exportType,
        )
    }
}

/*
 * A value holder for an experiment group and optional tracking fields.
 */
package com.bytedance.ralmedor

data class PreviewSaveGuideTracking(
    val experimentGroup: String,
    val pageFrom: String? = "share_panel",
    val contentType: String? = null,
    val generateItemId: String? = null,
    val saveActionId: String? = null
)

/*
 * Describes a locally picked file, with its byte size and optional duration.
 */
package com.bytedance.pippit.inputbox.widget

data class LocalPickedFile(
    val id: String,
    val displayName: String,
    val localPath: String,
    val size: Long,
    val attachmentType: String,
    val durationMs: Long?
)

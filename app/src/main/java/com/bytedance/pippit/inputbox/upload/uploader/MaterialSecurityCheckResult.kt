/*
 * Holds one security check outcome: task id, a status that may be null, and string extras.
 */
package com.bytedance.pippit.inputbox.upload.uploader

data class MaterialSecurityCheckResult(
    val taskId: String,
    val status: String?,
    val extra: Map<String, String>,
)

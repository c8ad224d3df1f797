/*
 * Videos, and attachments for which isImageOrCharacterMaterial holds, count as already present
 * only when the list holds one with the same id. Every other type always counts as present.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.upload.MaterialType

private fun Attachment.shouldSkipTagCheck(): Boolean {
    return isImageOrCharacterMaterial() || type == MaterialType.VIDEO.value
}

fun Attachment.containsSameAttachment(
    currentAttachments: List<Attachment>,
): Boolean {
    if (!shouldSkipTagCheck()) return true
    return currentAttachments.any { it.id == id }
}

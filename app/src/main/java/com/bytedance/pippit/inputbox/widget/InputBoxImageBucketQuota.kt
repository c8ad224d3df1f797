/*
 * Counts attachments of image or "character" type toward an image limit, optionally skipping one
 * id, and builds the message that states the limit.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.upload.MaterialType

internal fun buildImageQuotaMessage(limit: Int): String {
    return "当前模型最多支持${limit}张图片素材"
}

internal fun Attachment.isImageOrCharacterMaterial(): Boolean {
    return type == MaterialType.IMAGE.value || type == "character"
}

internal fun List<Attachment>.countOtherImageMaterials(
    excludeAttachmentId: String? = null,
): Int {
    return count { attachment ->
        attachment.id != excludeAttachmentId && attachment.isImageOrCharacterMaterial()
    }
}

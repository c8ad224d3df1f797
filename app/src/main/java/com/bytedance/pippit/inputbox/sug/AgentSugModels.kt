/*
 * Turns input-box attachments into string keys by joining each attachment's type, source type and
 * the most specific remote id it has.
 */
package com.bytedance.pippit.inputbox.sug

import com.bytedance.pippit.inputbox.widget.Attachment

// Builds "type:sourceType:id" keys for all attachments except characters.
fun List<Attachment>.toAttachmentKeys(): List<String> {
    return filterNot { it.type == "character" }.map { attachment ->
        attachmentKey(attachment)
    }
}

private fun attachmentKey(attachment: Attachment): String {
    // Remote ids take priority in this order, and the local id is used only when all of them are
    // null.
    val idPart = attachment.remoteSource?.assetId
        ?: attachment.remoteAsset?.vID
        ?: attachment.remoteAsset?.imageURI
        ?: attachment.remoteAsset?.uRL
        ?: attachment.id
    // A missing source type leaves an empty middle part, so the key becomes "type::id".
    val sourceTypePart = attachment.remoteSource?.sourceType?.value?.toString().orEmpty()
    return listOf(
        attachment.type,
        sourceTypePart,
        idPart
    ).joinToString(":")
}

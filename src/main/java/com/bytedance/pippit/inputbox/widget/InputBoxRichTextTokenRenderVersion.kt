/*
 * Combines each attachment's displayed fields, in list order, into one hash; changing an id, type,
 * source, cover, name or label usually changes it.
 */
package com.bytedance.pippit.inputbox.widget

internal fun List<Attachment>.renderVersionOf(): Int = this
    .map { attachment ->
        RichTextTokenRenderKey(
            id = attachment.id,
            type = attachment.type,
            sourceType = attachment.sourceType,
            coverUrl = attachment.coverUrl,
            fileName = attachment.fileName,
            label = attachment.label
        )
    }
    .hashCode()

/*
 * Joins an attachment's id, type, cover URL, file name and label with colons into one key, so
 * attachments with equal fields give equal keys.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import com.bytedance.pippit.inputbox.widget.Attachment
import kotlin.jvm.functions.Function1

object PromptRenderAttachmentKey : Function1<Attachment, CharSequence> {

    override fun invoke(attachment: Attachment): CharSequence {
        return "${attachment.id}:${attachment.type}:${attachment.coverUrl}:${attachment.fileName}:${attachment.label}"
    }
}

/*
 * Predicate that is true when an attachment's type string equals the video material type value.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.upload.MaterialType

private object IsVideoAttachment : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment): Boolean = attachment.type == MaterialType.VIDEO.value
}

package com.bytedance.pippit.inputbox.widget

/**
 * Uses the same locked-id check that AttachmentRemoveAction applies before removing.
 */
internal class AttachmentDeletableFilter(
    private val config: InputBoxConfig,
) : (Attachment) -> Boolean {
    // An attachment is deletable unless its id is locked by the config.
    override fun invoke(attachment: Attachment): Boolean = attachment.id !in config.lockedAttachmentIds
}

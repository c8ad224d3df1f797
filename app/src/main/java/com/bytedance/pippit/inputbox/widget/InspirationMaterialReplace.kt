/*
 * Decides which attachments inspiration material may replace: the id set is carried forward and
 * extended by input-material attachments, and a force flag bypasses it.
 */
package com.bytedance.pippit.inputbox.widget

internal object InspirationMaterialReplace {

    fun isInputMaterial(purpose: InspirationAttachmentPurpose?): Boolean {
        return purpose == InspirationAttachmentPurpose.INPUT_MATERIAL
    }

    fun collectReplaceableIds(
        currentIds: Set<String>,
        attachments: List<Attachment>
    ): Set<String> {
        val currentAttachmentIds = attachments.map { it.id }.toSet()
        // Ids absent from the attachments survive, while present ones are dropped and re-added
        // only for INPUT_MATERIAL. For example, {a,b} with a as input and c as other gives {b,a}.
        val result = (currentIds - currentAttachmentIds).toMutableSet()
        attachments.forEach { attachment ->
            if (isInputMaterial(attachment.inspirationPurpose)) {
                result += attachment.id
            }
        }
        return result
    }

    fun isReplaceable(
        attachmentId: String,
        inspirationReplaceableIds: Set<String>,
        force: Boolean = false
    ): Boolean {
        return force || inspirationReplaceableIds.contains(attachmentId)
    }
}

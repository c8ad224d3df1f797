/*
 * Answers true for an attachment only when a replace callback was supplied and
 * InspirationMaterialReplace accepts its id against the fragment's replaceable ids.
 */
package com.bytedance.pippit.inputbox.widget

internal class CanReplaceAttachmentPredicate(
    private val callback: ((Attachment) -> Unit)?,
    private val fragment: InputBoxFragment
) : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment): Boolean {
        // Because of the short-circuit, the fragment's replaceable ids are not fetched when no
        // callback was supplied.
        return callback != null &&
            InspirationMaterialReplace.isReplaceable(attachment.id, fragment.getReplaceableAttachmentIds())
    }
}

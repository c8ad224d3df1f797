/*
 * Works like AttachmentCallback, but each call passes only the attachment's id string to onClick.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

internal class AttachmentIdCallback(
    private val onClick: (value: String) -> Unit,
    private val attachment: Attachment,
): Function0<Unit> {
    override fun invoke() = onClick(attachment.id)
}

/*
 * Binds one attachment to a second handler, passing the whole attachment on each call.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

internal class AttachmentSecondaryCallback(
    private val onClick: (value: Attachment) -> Unit,
    private val attachment: Attachment,
): Function0<Unit> {
    override fun invoke() = onClick(attachment)
}

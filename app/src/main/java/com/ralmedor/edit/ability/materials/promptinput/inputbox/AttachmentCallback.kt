/*
 * Binds one attachment to a click handler, so that each no-argument call passes that attachment
 * on.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

internal class AttachmentCallback(
    private val onClick: (value: Attachment) -> Unit,
    private val attachment: Attachment,
): Function0<Unit> {
    override fun invoke() = onClick(attachment)
}

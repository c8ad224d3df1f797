/*
 * Turns an attachment list into an index lookup: each call returns content(items[index]), and an
 * index outside the list throws.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

internal class AttachmentItemProvider(
    private val content: (attachment: Attachment) -> Any?,
    private val items: List<Attachment>
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = content(items[index])
}

/*
 * Removes an attachment by id after reporting the deletion, unless the config locks that id, in
 * which case nothing is reported or sent.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.State

internal class AttachmentRemoveAction(
    private val config: InputBoxConfig,
    private val model: InputBoxViewModel,
    private val uiState: State<InputBoxUiState>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Locked attachments can't be removed from the box.
        if (id in config.lockedAttachmentIds) return
        val attachment = uiState.value.attachments.firstOrNull { it.id == id }
        when {
            // Character attachments report delete_character and other found ones report
            // delete_media; an id not in the current list reports nothing but still sends
            // RemoveAttachment.
            attachment?.type == "character" -> com.bytedance.pippit.inputbox.report.InputBoxReportHelper.reportCreationPage(model.config.reportContext, "delete_character")
            attachment != null -> com.bytedance.pippit.inputbox.report.InputBoxReportHelper.reportCreationPage(model.config.reportContext, "delete_media")
        }
        model.sendIntent(InputBoxIntent.RemoveAttachment(id))
    }
}

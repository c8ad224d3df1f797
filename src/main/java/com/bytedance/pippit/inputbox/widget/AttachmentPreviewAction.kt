/*
 * Routes a tap on an attachment. One that failed validation shows its rejection message as a
 * toast, one with the replicate source type opens the replicate panel, and any other opens the
 * attachment preview by id.
 */
package com.bytedance.pippit.inputbox.widget

internal class AttachmentPreviewAction(
    private val model: InputBoxViewModel,
    private val panelContainer: com.bytedance.pippit.inputbox.panel.IPanelContainer,
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        when {
            attachment.state == AttachmentState.VALIDATION_FAILED -> {
                model.sendEvent(InputBoxEvent.ShowToast(attachment.getRejectMessage()))
            }
            attachment.sourceType == "replicate" -> {
                model.openReplicatePanel(
                    panelContainer,
                    model.config.reportContext
                )
            }
            else -> model.sendIntent(InputBoxIntent.OpenAttachmentPreview(attachment.id))
        }
    }
}

/*
 * On long press, reports long_press_media for the creation page, then sends an InsertTag intent
 * carrying the pressed attachment.
 */
package com.bytedance.pippit.inputbox.widget

internal class AttachmentLongPressAction(
    private val model: InputBoxViewModel,
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        com.bytedance.pippit.inputbox.report.InputBoxReportHelper.reportCreationPage(model.config.reportContext, "long_press_media")
        model.sendIntent(InputBoxIntent.InsertTag(attachment))
    }
}

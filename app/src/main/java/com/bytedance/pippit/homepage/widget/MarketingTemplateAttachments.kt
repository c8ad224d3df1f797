/*
 * Returns the attachments from the input box view model's current state, read again on every call
 * rather than cached.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

internal class MarketingTemplateAttachments(
    private val fragment: HomeInputBoxFragment
) : () -> List<Attachment> {
    override fun invoke(): List<Attachment> {
        return fragment.inputBoxViewModel.currentState().attachments
    }
}

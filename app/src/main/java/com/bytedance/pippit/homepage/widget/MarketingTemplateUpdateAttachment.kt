/*
 * Forwards the given attachment to the fragment's input box view model as an UpdateAttachment
 * intent, which the view model handles.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent

internal class MarketingTemplateUpdateAttachment(
    private val fragment: HomeInputBoxFragment
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        fragment.inputBoxViewModel.sendIntent(InputBoxIntent.UpdateAttachment(attachment))
    }
}

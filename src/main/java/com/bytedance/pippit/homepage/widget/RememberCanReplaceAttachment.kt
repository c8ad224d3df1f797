/*
 * Decides whether an attachment may be replaced by handing its id, the replace id set and a
 * computed flag to InspirationMaterialReplace.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.shouldApply
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InspirationMaterialReplace

internal class RememberCanReplaceAttachment(
    private val enabled: Boolean,
    private val selectedIds: Set<String>,
    private val fragment: HomeInputBoxFragment,
    private val replaceIds: Set<String>,
) : Function1<Attachment, Boolean> {
    override fun invoke(attachment: Attachment): Boolean {
        // The flag is true only when enabled and the attachment is either selected or passes
        // shouldApply for its marketing binding; shouldApply gets enabled true because the outer
        // check already covers it.
        val replace = enabled && (
            attachment.id in selectedIds ||
                shouldApply(
                    enabled = true,
                    binding = fragment.marketingInputBridge.findBinding(attachment.id),
                )
        )
        return InspirationMaterialReplace.isReplaceable(attachment.id, replaceIds, replace)
    }
}

/*
 * Gives the pager its page count by reading the preview state's current item count on each call.
 */
package com.bytedance.pippit.inputbox.widget

internal class PagerItemCount(
    private val state: AttachmentPreviewState
) : () -> Int {

    override fun invoke(): Int {
        return state.items.size
    }
}

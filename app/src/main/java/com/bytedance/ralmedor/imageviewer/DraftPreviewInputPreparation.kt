/*
 * Three outcomes of preparing draft preview input; only Ready carries a layout descriptor, with an
 * action list that may be null.
 */
package com.bytedance.ralmedor.imageviewer

import com.bytedance.ralmedor.viewmodel.AgentImageInfo

internal sealed class DraftPreviewInputPreparation {
    object NotApplicable : DraftPreviewInputPreparation()

    data class Ready(
        val descriptor: ImageViewerLayoutDescriptor,
        val actions: List<AgentImageInfo.Action>?,
    ) : DraftPreviewInputPreparation()

    object Failed : DraftPreviewInputPreparation()
}

package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.AttachmentListConfig

internal fun AttachmentListConfig.withPreviewMaterialAddAppearance(
    showMoreAddEntryInAttachmentList: Boolean,
    addEntryMaterialCount: Long,
): AttachmentListConfig {
    // With the extra add entry hidden, the receiver is returned as is, count and alphas untouched.
    if (!showMoreAddEntryInAttachmentList) {
        return this
    }
    // Only the count and the dimmed alphas change; every other field keeps its value.
    return copy(
        addMaterialCount = addEntryMaterialCount,
        addMaterialBorderAlpha = 0.4f,
        addMaterialContentAlpha = 0.6f,
        addMaterialIconAlpha = 0.4f,
    )
}

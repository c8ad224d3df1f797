/*
 * Maps the AIGC video preview flag to a publish entry origin: true gives
 * DRAMA_CONVERSATION_RESULT_PREVIEW, and false gives OTHER.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.storyapi.model.DramaPublishEntryOrigin

fun previewPublishEntryOrigin(isAigcVideoPreview: Boolean): DramaPublishEntryOrigin {
    return if (isAigcVideoPreview) {
        DramaPublishEntryOrigin.DRAMA_CONVERSATION_RESULT_PREVIEW
    } else {
        DramaPublishEntryOrigin.OTHER
    }
}

/*
 * Reports a creation-page action for the brainstorm entry click, then always runs proceed.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper

internal fun handleShortDramaBrainstormEntryClick(
    entrySource: String?,
    reportAction: (String, String?, String?) -> Unit = { action, sceneId, genType ->
        ShortDramaTrackingHelper.reportCreationPage(action, sceneId, genType)
    },
    proceed: () -> Unit,
) {
    // A failing report does not keep the click from proceeding
    kotlin.runCatching {
        reportAction("ai_generated_script", "default", entrySource)
    }
    proceed()
}

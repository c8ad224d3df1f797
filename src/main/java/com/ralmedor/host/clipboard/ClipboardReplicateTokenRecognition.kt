/*
 * Handles a clipboard token on the main thread by deciding whether to open the replicate flow for
 * the clipboard's text. It checks the top activity's eligibility and reads the first clip item
 * with extractText. It opens ClipboardReplicateRuntime only when the recognizer finds a link. The
 * final result also requires ClipboardReplicateConsumption.markReplicated to return true.
 */
package com.ralmedor.host.clipboard

import android.app.Activity
import android.content.ClipData
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.ug_reflow.api.ITokenRecognition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipboardReplicateTokenRecognition : ITokenRecognition {
    override suspend fun handle(activity: Activity, data: ClipData): Boolean {
        // Main.immediate runs the block without redispatching when the caller is already on the
        // main thread.
        val handled = withContext(Dispatchers.Main.immediate) {
            val topActivity = AppActivityRecorder.getTopActivity()
            val eligibility = if (topActivity != null) {
                ClipboardReplicateRoutePolicy.eligibility(topActivity)
            } else {
                null
            }
            // Without a foreground activity, or inside an agent thread / creation flow, the token counts as handled
            val shouldBypassRecognition = topActivity == null ||
                    eligibility == ClipboardReplicateEntryEligibility.CURRENT_AGENT_THREAD ||
                    eligibility == ClipboardReplicateEntryEligibility.CURRENT_CREATION_FLOW
            if (shouldBypassRecognition) {
                return@withContext true
            }
            val clipboardText = extractText(data) ?: return@withContext false
            if (!ClipboardReplicateRecognizer.containsRecognizedLink(clipboardText)) {
                return@withContext false
            }
            ClipboardReplicateRuntime.open(topActivity!!, clipboardText)
            true
        }
        // Because && short-circuits, markReplicated is called only when the block returned true.
        return handled && ClipboardReplicateConsumption.markReplicated()
    }

    private companion object
}

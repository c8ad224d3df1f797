/*
 * Routes a tapped preview action to one of the caller's callbacks and returns whether it was
 * handled. The order of checks decides which callback wins: disabled first, then "EditMore", then
 * the GIF and Live saves, then trimming, and finally the generic remix path.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.utils.VideoPostToolTracking
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.mimenix.util.showToast

object ProducerPreviewActionDispatcher {

    fun dispatch(
        action: AgentImageInfo.Action,
        producer: Producer?,
        openEditor: () -> Unit,
        remix: (AgentImageInfo?) -> Boolean,
        trim: () -> Boolean,
        onImmediateTool: () -> Unit
    ): Boolean {
        if (action.disabled) {
            // Uses a fixed fallback text when disabledText is null. A disabled action still counts
            // as handled, so it returns true.
            showToast(action.disabledText ?: "当前功能暂不可用")
            return true
        }
        return when (action.key) {
            "EditMore" -> {
                openEditor()
                true
            }

            else -> {
                when {
                    // Matched ignoring case, unlike "EditMore", which must match exactly.
                    action.key.equals("SaveAsGif", ignoreCase = true) ||
                        action.key.equals("SaveAsLive", ignoreCase = true) -> {
                        // Only these two keys pass the producer's converted info to remix. The
                        // generic path below passes null.
                        remix(producer?.toAgentImageInfo())
                    }

                    ProductTrimVideoActionHelper.isProducerTrimVideoAction(action, producer) -> {
                        trim()
                    }

                    else -> {
                        // onImmediateTool runs before remix only for actions that map to a
                        // tracking name. The result is always remix's.
                        if (VideoPostToolTracking.mapActionToTrackingName(action) != null) {
                            onImmediateTool()
                        }
                        remix(null)
                    }
                }
            }
        }
    }
}

/*
 * Sends one "send" tracking event per home-screen submission, marked accepted or
 * validation_failed, carrying model-preference data. run wraps the caller's submit lambda so that
 * both the accept callback and the check of the returned result try to report, and a shared
 * AtomicBoolean lets only the first attempt through.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.report.CreationModeTracking
import com.bytedance.pippit.inputbox.widget.GenerationParameterSelection
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

object HomeCreationSubmitTracking {

    /**
     * Returns submit's result unchanged; onAccepted runs only if submit invokes the callback,
     * right after its accepted report is attempted.
     */
    suspend fun run(
        payload: HomeSubmitPayload,
        onAccepted: () -> Unit,
        submit: suspend (onAccepted: () -> Unit) -> SubmitResult,
    ): SubmitResult {
        val submitted = AtomicBoolean(false)
        val result = submit {
            reportSubmit(payload, submitted, "accepted")
            onAccepted()
        }
        // If the callback already reported, this second report is dropped by the flag, so a
        // failure result afterwards cannot replace accepted.
        val reportedAsAccepted = result == SubmitResult.Success ||
            result is SubmitResult.SubmittedButNavigationFailed
        if (reportedAsAccepted) {
            reportSubmit(payload, submitted, "accepted")
        } else {
            reportSubmit(payload, submitted, "validation_failed")
        }
        return result
    }

    private fun reportSubmit(
        payload: HomeSubmitPayload,
        submitted: AtomicBoolean,
        outcome: String,
    ) {
        // With no generation mode nothing is sent and the flag stays unset.
        val generationMode = payload.generationMode ?: return
        if (!submitted.compareAndSet(false, true)) return
        val extra = JSONObject()
            .put("client_submission_id", payload.clientSubmissionId)
            .put("submit_outcome", outcome)
        if (outcome == "accepted") {
            extra.put("submit_attempt_id", payload.submitAttemptId)
        }
        extra
            .put("model_preference_info", buildModelPreferenceInfo(payload).toString())
            .put("page_view_id", payload.pageViewId)
            .apply {
                // Null or blank config keys are left out rather than sent empty.
                payload.modelConfigKey?.takeIf(String::isNotBlank)?.let {
                    put("model_config_key", it)
                }
            }
        CreationModeTracking.trackAction(
            "send",
            GenerationMode.fromValue(generationMode.value),
            extra,
        )
    }

    private fun buildModelPreferenceInfo(
        payload: HomeSubmitPayload,
    ): JSONObject {
        val modelInfo = JSONObject()
        // Agent mode records video and image choices, each from its own auto flag and option;
        // other modes record one entry: image, audio, or video for any other mode.
        if (payload.generationMode == HomeSubmitGenerationMode.AGENT) {
            modelInfo.put(
                "video",
                buildModelSelection(payload.isVideoSmartAutoEnabled, payload.videoModelOption),
            )
            modelInfo.put(
                "image",
                buildModelSelection(payload.isImageSmartAutoEnabled, payload.imageModelOption),
            )
        } else {
            val key = when (payload.generationMode) {
                HomeSubmitGenerationMode.IMAGE_GEN -> "image"
                HomeSubmitGenerationMode.AUDIO_GEN -> "audio"
                else -> "video"
            }
            modelInfo.put(
                key,
                buildModelSelection(payload.isSmartAutoEnabled, payload.modelOption),
            )
        }
        return modelInfo
    }

    private fun buildModelSelection(
        isAuto: Boolean,
        selectedModel: ModelOption?,
    ): JSONObject {
        return JSONObject()
            .put("selection_mode", if (isAuto) "auto" else "manual")
            .apply {
                // Auto selections carry only selection_mode; manual ones add model_type when it is
                // non-blank.
                if (!isAuto) {
                    selectedModel?.modelType?.takeIf(String::isNotBlank)?.let {
                        put("model_type", it)
                    }
                }
            }
    }

    private fun getSelectionValue(
        payload: HomeSubmitPayload,
        role: String,
    ): Int {
        // A missing selection or null ratio gives 0, and ratio 1 counts as 6, so agent_video 1
        // against agent_image 6 compares 6 == 6, no mismatch.
        val selection: GenerationParameterSelection? = payload.generationParameterSelections[role]
        return selection?.ratio?.let { ratio ->
            if (ratio == 1) 6 else ratio
        } ?: 0
    }

    /**
     * Always false outside agent mode, so only agent payloads can report a mismatch.
     */
    fun hasAgentSelectionMismatch(payload: HomeSubmitPayload): Boolean {
        if (payload.generationMode != HomeSubmitGenerationMode.AGENT) {
            return false
        }
        return getSelectionValue(payload, "agent_video") !=
            getSelectionValue(payload, "agent_image")
    }
}

/*
 * Logs each submit outcome at a severity chosen by its SubmitResult kind, appends a one-line
 * payload summary, and returns the result unchanged so it can be used inline. Success logs at
 * info, Failed at error, and the other three kinds at warn. The summary holds counts, lengths, ids
 * and flags, not the prompt text or attachment contents.
 */
package com.bytedance.pippit.homepage.widget

import com.mimenix.log.BLog

internal object HomeInputSubmitResultLogger {

    fun logSubmitResult(
        tag: String,
        result: SubmitResult,
        payload: HomeSubmitPayload
    ): SubmitResult {
        val payloadSummary = describePayload(payload)
        when (result) {
            is SubmitResult.Success -> {
                BLog.info(tag, "submit_input_panel success, $payloadSummary")
            }

            is SubmitResult.SubmittedButNavigationFailed -> {
                BLog.warn(
                    tag,
                    "submit_input_panel submitted_but_navigation_failed, $payloadSummary, reason: ${result.message}"
                )
            }

            is SubmitResult.Failed -> {
                BLog.error(tag, "submit_input_panel failed, $payloadSummary, reason: ${result.message}")
            }

            is SubmitResult.MobileBindRequired -> {
                // A null errorCode logs as nothing after errorCode=.
                BLog.warn(
                    tag,
                    "submit_input_panel mobile_bind_required, $payloadSummary, errorCode=${result.errorCode ?: ""}"
                )
            }

            is SubmitResult.BlockedBySecurity -> {
                BLog.warn(
                    tag,
                    "submit_input_panel blocked_by_security, $payloadSummary, reason: ${result.message}"
                )
            }
        }
        return result
    }

    private fun describePayload(payload: HomeSubmitPayload): String {
        // Attachments are counted by exact type string, so one of any other type adds to
        // materialCount only; e.g. two images, one video and one other give materialCount 4,
        // imageCount 2, videoCount 1, characterCount 0.
        val imageCount = payload.attachments.count { it.type == "image" }
        val videoCount = payload.attachments.count { it.type == "video" }
        val characterCount = payload.attachments.count { it.type == "character" }
        // Logged as "1"/"0"
        val hasReplicateLink = if (!payload.replicateParseResult?.assetId.isNullOrBlank() ||
            !payload.replicateParseResult?.shareUrl.isNullOrBlank()
        ) "1" else "0"

        return buildList {
            add("taskType: ${payload.taskType.value}")
            // Length is taken after trimming, so "  hi " logs promptLength: 2.
            add("promptLength: ${payload.prompt.trim().length}")
            add("materialCount: ${payload.attachments.size}")
            add("imageCount: $imageCount")
            add("videoCount: $videoCount")
            add("characterCount: $characterCount")
            add("modelId: ${payload.modelOption?.id.orEmpty()}")
            // ratioId and durationId print "null" when the option is missing, unlike the orEmpty
            // fields, which print nothing.
            add("ratioId: ${payload.ratioOption?.configValue}")
            add("durationId: ${payload.durationOption?.value}")
            add("language: ${payload.languageOption?.code.orEmpty()}")
            add("promptSugId: ${payload.promptSugId.orEmpty()}")
            add("agentSugId: ${payload.agentSugItem?.sugID.orEmpty()}")
            add("smartAuto: ${payload.smartAuto}")
            add("presetSugSelected: ${payload.presetSug.isPresetSugSelected}")
            add("presetSugMatched: ${payload.presetSug.isSnapshotMatched}")
            add("hasReplicateLink: $hasReplicateLink")
        }.joinToString(separator = ", ")
    }
}

/*
 * Builds the request that asks for commerce authorization info before a generation, and turns such
 * requests into comparable signature strings. buildAuthInfoRequest reads the input box UI state
 * and calls the duration, attachment and seed-audio helpers below to fill each field. It returns
 * null when no agent name can be found or the creation mode check fails. normalizeAndSign clears
 * the per-video duration lists before signing, and clears the output duration only for
 * seedaudio_1.5 dubbing or separate tasks. The object keeps no fields of its own.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoRequest
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.upload.MaterialType

internal object CommerceAuthRequestSupport {

    /**
     * True only for AUDIO_GEN when the model and task are not a seedaudio_1.5 dubbing or separate
     * task; for example, AUDIO_GEN with "seed_audio" and any task type gives true.
     */
    internal fun isAudioGenNonSeedTask(generationMode: GenerationMode, modelName: String?, taskType: String?): Boolean {
        return generationMode == GenerationMode.AUDIO_GEN && !isSeedAudio15Task(modelName, taskType)
    }

    internal fun isSeedAudio15Task(modelName: String?, taskType: String?): Boolean {
        val normalizedModel = modelName?.trim()
        // The match is exact after trimming and ignores case, so " SeedAudio_1.5 " matches but
        // "seedaudio-1.5" does not; a null model compares unequal and gives false.
        if (!normalizedModel.equals("seedaudio_1.5", ignoreCase = true)) {
            return false
        }
        // A null task type, or any value other than these two after trimming and lowercasing,
        // gives false.
        return when (taskType?.trim()?.lowercase()) {
            "dubbing", "separate" -> true
            else -> false
        }
    }

    internal fun isSeedAudioModel(modelName: String?): Boolean {
        val normalizedModel = modelName?.trim()?.lowercase().orEmpty()
        // Null and blank names become empty and are rejected here.
        if (normalizedModel.isEmpty()) {
            return false
        }
        if (normalizedModel == "seed_audio") {
            return true
        }
        // Hyphens, underscores and spaces are stripped, so "Seed-Audio 2" becomes "seedaudio2" and
        // matches, while a name that also contains "seedance" is rejected.
        val normalizedKey = normalizedModel
            .replace("-", "")
            .replace("_", "")
            .replace(" ", "")
        return normalizedKey.contains("seedaudio") && !normalizedKey.contains("seedance")
    }

    internal fun normalizeResolution(generationMode: GenerationMode, resolution: String?): String? {
        // Null or blank input yields null. Only AUDIO_GEN values go through normalizeSampleRate,
        // so " 44.1kHz " becomes "44100"; other modes keep the trimmed text, such as "1080p".
        val normalized = resolution?.trim()?.takeIf { it.isNotBlank() } ?: return null
        return if (generationMode == GenerationMode.AUDIO_GEN) normalizeSampleRate(normalized) else normalized
    }

    internal fun normalizeAndSign(
        request: GetCommerceAuthInfoRequest,
        materialIds: List<String>,
        ownerId: String
    ): String {
        // modelKey is preferred over modelName for the seedaudio_1.5 check, and the task type
        // comes from the "task_type" entry of parameterValues.
        val modelKey = request.modelKey ?: request.modelName
        val taskType = request.parameterValues?.get("task_type")
        val isSeedAudio15 = isSeedAudio15Task(modelKey, taskType)
        // The four per-video list fields are always cleared, so requests that differ only in
        // measured video lengths sign the same; duration and durationMs are cleared only for
        // seedaudio_1.5 tasks.
        val normalized = request.copy(
            duration = if (isSeedAudio15) null else request.duration,
            videoDurations = null,
            immitionVideosDurations = null,
            durationMs = if (isSeedAudio15) null else request.durationMs,
            videoDurationMsList = null,
            immitionVideosDurationMsList = null
        )
        return buildSignatureWithOwner(normalized, materialIds, ownerId)
    }

    internal fun buildSignature(
        request: GetCommerceAuthInfoRequest,
        materialIds: List<String>
    ): String {
        // Each field becomes one segment and null becomes empty. parameterValues are sorted by
        // key, and every key and value carries a length prefix, so {"a":"bc"} gives "1:a2:bc".
        // Material ids are prefixed the same way, so "abc" gives "3:abc", which keeps the
        // boundaries between joined values unambiguous.
        val parts = listOf(
            request.modelName.orEmpty(),
            request.modelKey.orEmpty(),
            request.resolution.orEmpty(),
            request.agentName.orEmpty(),
            request.duration?.toString().orEmpty(),
            request.assetType?.toString().orEmpty(),
            request.hasReferVideo?.toString().orEmpty(),
            request.hasReferImage?.toString().orEmpty(),
            request.videoDurations?.joinToString(",").orEmpty(),
            request.immitionVideosDurations?.joinToString(",").orEmpty(),
            request.scene.orEmpty(),
            request.durationMs?.toString().orEmpty(),
            request.videoDurationMsList?.joinToString(",").orEmpty(),
            request.immitionVideosDurationMsList?.joinToString(",").orEmpty(),
            request.usedQuotaCount?.toString().orEmpty(),
            request.parameterValues.orEmpty().toSortedMap().entries.joinToString(separator = "") { entry ->
                "${entry.key.length}:${entry.key}${entry.value.length}:${entry.value}"
            },
            materialIds.joinToString(separator = "") { material -> "${material.length}:$material" }
        )
        // Empty values still keep their separators, so there are always 17 segments in this fixed
        // order.
        return parts.joinToString(separator = "#")
    }

    internal fun buildSignatureWithOwner(
        request: GetCommerceAuthInfoRequest,
        materialIds: List<String>,
        ownerId: String
    ): String {
        // The owner is appended with a length prefix after one more separator; owner "u1" adds
        // "#owner:2:u1".
        return buildSignature(request, materialIds) + "#owner:${ownerId.length}:${ownerId}"
    }

    internal fun seedAudioUnitPrice(modelName: String?, taskType: String?): Double? {
        // "seedaudio_1.5" also passes isSeedAudioModel, so the second check is what excludes its
        // dubbing and separate tasks. The 5.0 result becomes usedQuotaCount in the request.
        if (!isSeedAudioModel(modelName) || isSeedAudio15Task(modelName, taskType)) {
            return null
        }
        return 5.0
    }

    internal fun buildVideoDurations(durationMilliseconds: List<Long>): CommerceAuthVideoDurations {
        // Zero, negative and Long.MAX_VALUE entries are dropped before conversion.
        val normalizedMilliseconds = durationMilliseconds.filter { it > 0L && it != Long.MAX_VALUE }
        // Values are rounded up to whole seconds, so 1500 ms gives 2 and 3000 ms gives 3. Empty
        // results become null, so both fields are null when no entry is valid.
        val normalizedSeconds = normalizedMilliseconds
            .map { millis -> kotlin.math.ceil(millis / 1000.0).toLong() }
            .takeIf { it.isNotEmpty() }
        return CommerceAuthVideoDurations(
            durationSeconds = normalizedSeconds,
            durationMilliseconds = normalizedMilliseconds.map { it.toDouble() }.takeIf { it.isNotEmpty() }
        )
    }

    internal fun resolveVideoDuration(
        generationMode: GenerationMode,
        selectedDurationSeconds: Int?,
        callbackDurationSeconds: Int?
    ): Int? {
        // Image and audio generation carry no video duration.
        if (generationMode == GenerationMode.IMAGE_GEN || generationMode == GenerationMode.AUDIO_GEN) {
            return null
        }
        // The selected duration wins when positive, otherwise the callback value is used; with
        // selected 0 and callback 5 the result is 5.
        return selectedDurationSeconds?.takeIf { it > 0 } ?: callbackDurationSeconds?.takeIf { it > 0 }
    }

    internal fun buildOutputDuration(
        fallbackDurationSeconds: Int?,
        videoDurations: CommerceAuthVideoDurations,
        preferVideoDuration: Boolean,
    ): CommerceAuthOutputDuration {
        return when {
            // The last measured video length is used, and the result is null when the list is
            // null.
            preferVideoDuration -> {
                CommerceAuthOutputDuration(
                    seconds = videoDurations.durationSeconds?.lastOrNull(),
                    milliseconds = videoDurations.durationMilliseconds?.lastOrNull()
                )
            }

            else -> {
                // The fallback is given in both units, so 5 gives 5 seconds and 5000.0 ms.
                CommerceAuthOutputDuration(
                    seconds = fallbackDurationSeconds?.toLong(),
                    milliseconds = secondsToMillis(fallbackDurationSeconds)
                )
            }
        }
    }

    internal fun seedAudioReferenceDuration(
        modelName: String?,
        taskType: String?,
        attachments: List<Attachment>
    ): CommerceAuthOutputDuration? {
        if (!isSeedAudio15Task(modelName, taskType)) {
            return null
        }
        // Dubbing is measured from the reference video and separate from the reference audio.
        val targetType = when (taskType?.trim()?.lowercase()) {
            "dubbing" -> MaterialType.VIDEO.value
            "separate" -> MaterialType.AUDIO.value
            else -> return null
        }
        // Takes the first attachment of the target type with a positive duration that is not
        // Long.MAX_VALUE. With none, the result is null and the caller falls back; 12345 ms gives
        // 13 seconds and 12345.0 ms.
        val durationMs = attachments
            .asSequence()
            .filter { it.type == targetType }
            .mapNotNull { attachment -> attachment.durationMs?.takeIf { it > 0 && it != Long.MAX_VALUE } }
            .firstOrNull()
            ?.toDouble()
            ?: return null
        return CommerceAuthOutputDuration(
            seconds = kotlin.math.ceil(durationMs / 1000.0).toLong(),
            milliseconds = durationMs
        )
    }

    internal fun isQuoteAvailable(modelName: String?): Boolean {
        // Delegates to CommerceAuthQuote rather than to this object's isSeedAudioModel.
        return CommerceAuthQuote.isSeedAudioModel(modelName)
    }

    internal fun buildAuthInfoRequest(
        state: InputBoxUiState,
        scene: String?,
        scenarioAgentName: String?,
        creationModeKey: CreationModeKey?,
        modelKey: String,
        selectedDurationSeconds: Int?,
        isAgentBannerMode: Boolean,
        agentBannerAssetType: Int,
        videoDurations: CommerceAuthVideoDurations,
        immitionVideoDurations: CommerceAuthVideoDurations,
        useEffectiveDurationAsOutputDuration: Boolean
    ): GetCommerceAuthInfoRequest? {
        val identity = CommerceAuthQuote.buildIdentity(
            scene,
            state.generationMode,
            useEffectiveDurationAsOutputDuration
        )
        // The identity's agent name comes first, then a non-blank scenario agent name; with
        // neither, no request is built.
        val agentName = identity?.agentName ?: scenarioAgentName?.takeIf { it.isNotBlank() } ?: return null
        val isVideoEdit = creationModeKey == CreationModeKey.VIDEO_EDIT
        // If the scene's creation mode option is VIDEO_EDIT but the caller's creationModeKey is
        // not, the request is withheld.
        if (findCreationModeOption(state, scene)?.key == CreationModeKey.VIDEO_EDIT && !isVideoEdit) {
            return null
        }
        // In agent banner mode the duration is resolved only when the selected model's type is
        // "video". In both branches the state's duration option is preferred over the
        // selectedDurationSeconds argument.
        val effectiveDurationSeconds = if (isAgentBannerMode) {
            if (AgentBannerModelSelection.resolveModelType(state.modelOption) != "video") {
                null
            } else {
                resolveVideoDuration(
                    generationMode = state.generationMode,
                    selectedDurationSeconds = state.durationOption?.value,
                    callbackDurationSeconds = selectedDurationSeconds
                )
            }
        } else {
            resolveVideoDuration(
                generationMode = state.generationMode,
                selectedDurationSeconds = state.durationOption?.value,
                callbackDurationSeconds = selectedDurationSeconds
            )
        }
        // Only SUCCESS attachments count, and duplicates by id are removed before the reference
        // flags and seed-audio duration are derived.
        val actualAttachments = state.attachments
            .filter { it.state == AttachmentState.SUCCESS }
            .distinctBy { it.id }
        val currentTaskType = getCurrentTaskType(state)
        // A seedaudio_1.5 reference duration wins. Otherwise video edit uses the last measured
        // video length and every other mode uses the effective duration.
        val outputDuration = seedAudioReferenceDuration(
            modelName = modelKey,
            taskType = currentTaskType,
            attachments = actualAttachments,
        ) ?: buildOutputDuration(
            fallbackDurationSeconds = effectiveDurationSeconds,
            videoDurations = videoDurations,
            preferVideoDuration = isVideoEdit,
        )
        return GetCommerceAuthInfoRequest(
            modelName = modelKey,
            resolution = CommerceAuthParameterValues.resolveResolution(state),
            agentName = agentName,
            duration = outputDuration.seconds,
            assetType = identity?.assetType ?: if (isAgentBannerMode) {
                AgentBannerModelSelection.getModelMediaType(state.modelOption)
            } else {
                agentBannerAssetType
            },
            hasReferVideo = actualAttachments.any { it.type == MaterialType.VIDEO.value },
            hasReferImage = actualAttachments.any { it.type == MaterialType.IMAGE.value },
            videoDurations = videoDurations.durationSeconds,
            immitionVideosDurations = immitionVideoDurations.durationSeconds,
            scene = identity?.scene ?: CommerceAuthQuote.resolveSceneName(scene),
            usedQuotaCount = seedAudioUnitPrice(modelKey, currentTaskType),
            durationMs = outputDuration.milliseconds,
            videoDurationMsList = videoDurations.durationMilliseconds,
            immitionVideosDurationMsList = immitionVideoDurations.durationMilliseconds,
            modelKey = modelKey,
            parameterValues = CommerceAuthParameterValues.resolve(state, effectiveDurationSeconds)
        )
    }

    internal fun secondsToMillis(seconds: Int?): Double? {
        // Null stays null, so 3 gives 3000.0.
        return seconds?.let { it * 1000.0 }
    }

    internal fun normalizeSampleRate(value: String?): String? {
        val normalized = value?.trim()?.takeIf { it.isNotBlank() } ?: return null
        // Common spellings map to plain hertz numbers after lowercasing. Unknown values return
        // trimmed in their original case, so "22k" stays "22k".
        return when (normalized.lowercase()) {
            "8k", "8000", "8khz" -> "8000"
            "16k", "16000", "16khz" -> "16000"
            "24k", "24000", "24khz" -> "24000"
            "32k", "32000", "32khz" -> "32000"
            "44.1k", "44100", "44.1khz" -> "44100"
            "48k", "48000", "48khz" -> "48000"
            else -> normalized
        }
    }
}

/*
 * Turns the home input box's UI state and report parameters into JSON snapshots, a
 * generate-request string and a tracking context. buildStateSnapshot writes the current
 * InputBoxUiState as a version-2 object. When no generate payload is wanted, it instead returns an
 * empty snapshot with the same top-level keys. A group of resolvers derives the entrance source,
 * creation source and edit type from report maps that may hold snake_case or camelCase keys.
 * buildHomeInputCreationPageReportContext computes those values once. The creation-page payload
 * and the business extras are rebuilt from provider lambdas on each request, so they reflect the
 * input at report time.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoAction
import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.audio.AudioTrackingParams
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.report.InputBoxAlbumTrackingPolicy
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayloadResolver
import com.bytedance.pippit.inputbox.report.InputBoxCreationPageTrackingPolicy
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxSetModelReportTrigger
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Builds the snapshot that describes the current input. allowRewriteSnapshot controls together the
 * prompt, isRewriteApplied and originalPromptBeforeRewrite, so those rewrite fields are either all
 * taken from state or all blanked.
 */
internal fun buildStateSnapshot(
    sessionId: String,
    taskType: String?,
    shouldIncludeGeneratePayload: Boolean,
    currentState: InputBoxUiState,
    allowRewriteSnapshot: Boolean,
    reportParams: Map<String, String>
): JSONObject {
    // Returning the empty snapshot keeps the same top-level key set, so readers see one shape
    // whether or not a payload is included.
    if (!shouldIncludeGeneratePayload) {
        return buildEmptySnapshot(sessionId, taskType)
    }
    return JSONObject().apply {
        put("version", 2)
        put("sessionId", sessionId)
        put("taskType", taskType.orEmpty())
        put("prompt", if (allowRewriteSnapshot) currentState.inputText.text else "")
        // Character attachments are left out here because they go to "characters" below.
        // Attachments whose sourceType is "replicate" are dropped from the snapshot entirely.
        put("materials", JSONArray().apply {
            currentState.attachments
                .filterNot { it.type == "character" }
                .filterNot { it.sourceType == "replicate" }
                .forEach { put(it.toAttachmentJson()) }
        })
        put("settings", JSONObject().apply {
            // org.json drops a key whose value is put as null, so a missing model, ratio, duration
            // and similar setting leaves its key absent rather than holding null.
            put("modelKey", currentState.selectedModel?.key)
            // Smart auto clears the image and video model keys; modelKey above is written
            // regardless of smart auto.
            put(
                "imageModelKey",
                if (currentState.isSmartAutoEnabled) null else currentState.selectedImageModel?.key
            )
            val videoModelKey =
                if (currentState.isSmartAutoEnabled) null else currentState.selectedVideoModel?.key
            put("videoModelKey", videoModelKey)
            // unifiedModelKey always mirrors videoModelKey, including being absent under smart
            // auto.
            put("unifiedModelKey", videoModelKey)
            put("isSmartAutoModelEnabled", currentState.isSmartAutoEnabled)
            put("ratio", currentState.selectedRatio?.configValue)
            put("duration", currentState.selectedDuration?.value)
            put("language", currentState.selectedLanguage?.code)
            put("accent", currentState.selectedAccent?.code)
            put("resolution", currentState.resolutionValue)
            put("packageStyle", currentState.selectedPackageStyle.value)
            put("businessPurpose", currentState.selectedBusinessPurpose.value)
            put("generateMode", currentState.selectedGenerateMode.value)
            put("agentMode", currentState.selectedAgentMode.value)
            val preference = currentState.selectedVideoPreference
            put("videoPreference", preference?.toPreferenceJson())
            put("videoPreferenceSummary", preference?.toPreferenceString())
            put("isRewriteApplied", if (allowRewriteSnapshot) currentState.isRewriteApplied else false)
            put(
                "originalPromptBeforeRewrite",
                if (allowRewriteSnapshot) currentState.originalPromptBeforeRewrite else ""
            )
        })
        put("characters", JSONArray().apply {
            currentState.attachments
                .filter { it.type == "character" }
                .forEach { put(it.toCharacterJson()) }
        })
        put("videoImitationItems", buildSyncArray(currentState))
        put("businessContext", JSONObject().apply {
            // Every report parameter is copied as a string; a key repeated here overwrites nothing
            // else in the snapshot.
            reportParams.forEach { (k, v) -> put(k, v) }
        })
    }
}

/**
 * Holds the same nine keys as a full snapshot. The settings object is empty and the lists hold
 * nothing, apart from whatever createEmptySyncArray supplies.
 */
fun buildEmptySnapshot(sessionId: String, taskType: String?): JSONObject {
    return JSONObject().apply {
        put("version", 2)
        put("sessionId", sessionId)
        put("taskType", taskType.orEmpty())
        put("prompt", "")
        put("materials", JSONArray())
        put("settings", JSONObject())
        put("characters", JSONArray())
        put("videoImitationItems", createEmptySyncArray())
        put("businessContext", JSONObject())
    }
}

/**
 * 按业务口径生成提交参数。
 */
fun buildGenerateRequestJson(
    prompt: String,
    attachments: List<Attachment>,
    durationSeconds: Int?,
    promptSugId: String?,
    audioResolution: AudioParameterResolution?
): String {
    // With no audio resolution, the values are empty and the policy is null before both go to
    // AudioTrackingParams.
    val audioValues = audioResolution?.values.orEmpty()
    val promptPolicy = audioResolution?.profile?.promptPolicy
    return JSONObject().apply {
        // The prompt is sent empty whenever AudioTrackingParams.shouldTrack says the audio values
        // are tracked; otherwise it is trimmed.
        put(
            "prompt",
            if (AudioTrackingParams.shouldTrack(audioValues, promptPolicy)) "" else prompt.trim()
        )
        put("prompt_sug_id", promptSugId.orEmpty())
        // Ids are joined with "&". For example, an image with assetId "a1", a video with blank
        // assetId and pippitAssetId "p2", and a character "character_7" give asset_list "a1&p2"
        // and character_list "7".
        put(
            "asset_list",
            attachments.mapNotNull { resolveMaterialUrl(it) }.joinToString("&")
        )
        // A null duration is written as 0; any non-null value ends up written as given.
        put("duration", durationSeconds.positiveOrNull() ?: durationSeconds ?: 0)
        put(
            "character_list",
            attachments.mapNotNull { resolveCharacterId(it) }.joinToString("&")
        )
        // Audio tracking fields are added after the base fields on the same object, so any shared
        // key takes the audio value.
        AudioTrackingParams.putTrackingParams(this, audioValues, promptPolicy)
    }.toString()
}

/**
 * 归一化 entrance_from：显式来源优先，其次依次按 enter_from、灵感 id、source_scene、content_id 与 prompt_sug_id 兜底。
 */
fun resolveEntranceFrom(reportParams: Map<String, String>): String {
    // The snake_case key is checked first; camelCase is used only when it is absent.
    val explicitEntranceFrom = reportParams["entrance_from"] ?: reportParams["entranceFrom"]
    // Generic sources such as "drama" or "click_use" are not trusted. They fall through to the
    // inferred sources, and only "input_frame" can come back at the end.
    if (
        !explicitEntranceFrom.isNullOrBlank() &&
        explicitEntranceFrom !in setOf("drama", "drama_remix", "input_frame", "other", "click_use")
    ) {
        return explicitEntranceFrom
    }

    (reportParams["enter_from"] ?: reportParams["enterFrom"])?.let { enterFrom ->
        when (enterFrom) {
            "push",
            "popup",
            "share",
            "personal" -> return enterFrom
        }
    }

    // Reached only when enter_from is missing or is not push, popup, share or personal; any
    // inspiration id then decides the result.
    val inspirationId = reportParams.firstNonBlankParam(
        "inspiration_id",
        "inspirationId"
    )
    if (!inspirationId.isNullOrBlank()) {
        return "use_inspiration"
    }

    // The scene is trimmed and lowercased. For example, " Creative_Card " becomes "creative_card"
    // and maps to "creation_card".
    val sourceScene = reportParams.firstNonBlankParam("source_scene")
    val normalizedSourceScene = sourceScene
        ?.trim()
        ?.lowercase(Locale.ROOT)
        .orEmpty()
    if (normalizedSourceScene in setOf("creation_card", "creative_card")) {
        return "creation_card"
    }

    return when {
        // content_id counts only when no source_scene was given; a non-card scene such as "feed"
        // stops this branch.
        normalizedSourceScene.isEmpty() &&
            !reportParams.firstNonBlankParam("content_id").isNullOrBlank() -> {
            "creation_card"
        }

        !reportParams.firstNonBlankParam(
            "prompt_sug_id",
            "promptSugId"
        ).isNullOrBlank() -> {
            "creation_sug"
        }

        // For example, entrance_from "input_frame" with no other usable params returns
        // "input_frame", while "drama" in the same case returns "".
        explicitEntranceFrom == "input_frame" -> {
            explicitEntranceFrom
        }

        else -> ""
    }
}

/**
 * Returns the trimmed value of the first listed key whose trimmed value is non-empty. For example,
 * a value of "  " for the first key is skipped in favour of the next key.
 */
private fun Map<String, String>.firstNonBlankParam(vararg keys: String): String? {
    if (isEmpty()) {
        return null
    }

    for (key in keys) {
        val value = get(key)?.trim()
        if (!value.isNullOrEmpty()) {
            return value
        }
    }
    return null
}

/**
 * 角色 attachment 优先使用 sourceType 作为角色 id，否则剥离 id 的 `character_` 前缀。
 */
internal fun resolveCharacterId(attachment: Attachment): String? {
    if (attachment.type != "character") {
        return null
    }
    // A sourceType that is blank or exactly "character" is not treated as an id.
    attachment.sourceType?.takeIf { it.isNotBlank() && it != "character" }?.let { return it }
    // For example, "character_42" gives "42", while an id of just "character_" becomes blank and
    // gives null.
    return attachment.id.removePrefix("character_").takeIf { it.isNotBlank() }
}

/**
 * 非角色素材依次取 assetId、pippitAssetId、id 中第一个非空白的值。
 */
private fun resolveMaterialUrl(attachment: Attachment): String? {
    if (attachment.type == "character") {
        return null
    }
    // A null or blank value at each step moves to the next field. The result is null only when all
    // three are blank.
    return attachment.assetId?.takeIf { it.isNotBlank() }
        ?: attachment.pippitAssetId?.takeIf { it.isNotBlank() }
        ?: attachment.id.takeIf { it.isNotBlank() }
}

/**
 * Entries with null values are removed rather than turned into empty strings.
 */
fun Map<String, String?>.dropNullValues(): Map<String, String> {
    return mapNotNull { (key, value) ->
        value?.let { key to it }
    }.toMap()
}

private fun Int?.positiveOrNull(): Int? = this?.takeIf { it > 0 }

/**
 * 解析 current_page；缺失或为 drama_creation/remix 时按是否带灵感 id 兜底。
 */
fun resolveCreationSource(reportParams: Map<String, String>): String {
    // For example, current_page "search" is returned as is, while "remix" or a missing page falls
    // back to "inspiration" or "creation" depending on the inspiration id.
    val currentPage = reportParams["current_page"] ?: reportParams["currentPage"]
    if (
        !currentPage.isNullOrBlank() &&
        currentPage != "drama_creation" &&
        currentPage != "remix"
    ) {
        return currentPage
    }
    val inspirationId = reportParams.firstNonBlankParam(
        "inspiration_id",
        "inspirationId"
    )
    return if (inspirationId.isNullOrBlank()) "creation" else "inspiration"
}

/**
 * Every flow turns off reporting on generate confirm. Asset-history flows also turn off the
 * add-media and album quick-action creation-page reports and report model selection on model
 * button click.
 */
fun buildCreationPageTrackingPolicy(
    taskType: PromptSugTaskType,
    reportParams: Map<String, String>
): InputBoxCreationPageTrackingPolicy {
    if (!taskType.isTurboAssetHistory(reportParams)) {
        return InputBoxCreationPageTrackingPolicy(reportGenerateOnConfirm = false)
    }

    return InputBoxCreationPageTrackingPolicy(
        reportAddMediaBoxCreationPage = false,
        reportAlbumQuickActionCreationPage = false,
        reportGenerateOnConfirm = false,
        setModelTrigger = InputBoxSetModelReportTrigger.MODEL_BUTTON_CLICK
    )
}

/**
 * edit_type 缺失时按任务类型兜底。
 */
fun resolveEditType(
    taskType: PromptSugTaskType,
    reportParams: Map<String, String>
): String = reportParams.firstNonBlankParam("edit_type", "editType")
    ?: taskTypeToEditType(taskType)

private fun PromptSugTaskType.isRequirementChange(reportParams: Map<String, String>): Boolean =
    isTurboAssetHistory(reportParams) &&
        HomepageTurboVideoAction.fromRawValue(
            reportParams.firstNonBlankParam("turbo_action")
        ) == HomepageTurboVideoAction.REQUIREMENT_CHANGE

/**
 * All three must hold: the TurboVideoGen task, native_input_source "asset_history", and a
 * turbo_action that HomepageTurboVideoAction recognizes.
 */
private fun PromptSugTaskType.isTurboAssetHistory(reportParams: Map<String, String>): Boolean {
    val nativeInputSource = reportParams.firstNonBlankParam("native_input_source")
    val videoAction =
        HomepageTurboVideoAction.fromRawValue(reportParams.firstNonBlankParam("turbo_action"))
    return this == PromptSugTaskType.TurboVideoGen &&
        nativeInputSource == "asset_history" &&
        videoAction != null
}

/**
 * 仅在生成类动作时补充生成请求与模板信息。
 */
fun buildCreationPagePayload(
    action: String,
    isHistoryFlow: Boolean,
    prompt: String,
    attachments: List<Attachment>,
    durationSeconds: Int?,
    promptSugId: String?,
    reportParams: Map<String, String>,
    audioResolution: AudioParameterResolution?
): InputBoxCreationPagePayload {
    // History flows label tab, page and entrance as "history" even when the action gets no
    // generate data.
    val basePayload = if (isHistoryFlow) {
        InputBoxCreationPagePayload(
            tabName = "history",
            pageFrom = "history",
            entranceFrom = "history"
        )
    } else {
        InputBoxCreationPagePayload()
    }
    // Only "generate" and "set_generate_mode" carry the request JSON and template info; other
    // actions get the base payload.
    if (action != "generate" && action != "set_generate_mode") {
        return basePayload
    }

    // Template info comes from resolveTemplateInfo over the report params, with a null result
    // stored as an empty string.
    return basePayload.copy(
        tabName = if (isHistoryFlow) "history" else "creation",
        inputInfo = buildGenerateRequestJson(
            prompt = prompt,
            attachments = attachments,
            durationSeconds = durationSeconds,
            promptSugId = promptSugId,
            audioResolution = audioResolution
        ),
        templateInfo = resolveTemplateInfo(reportParams.dropNullValues()).orEmpty()
    )
}

/**
 * 组装首页输入框创作页的上报上下文。
 */
fun buildHomeInputCreationPageReportContext(
    taskType: PromptSugTaskType,
    reportParams: Map<String, String>,
    promptProvider: () -> String,
    attachmentsProvider: () -> List<Attachment>,
    durationValueProvider: () -> Int?,
    promptSugIdProvider: () -> String?,
    replicateParseResultProvider: () -> ReplicateParseResult? = { null },
    audioResolutionProvider: () -> AudioParameterResolution? = { null },
    isMarketingAgentEntry: Boolean = false
): InputBoxReportContext {
    // placement_name is added only to the map used for monitor and business extras. The page-level
    // fields below are resolved from the unmodified reportParams.
    val pageReportParams = if (isMarketingAgentEntry) {
        reportParams + ("placement_name" to "marketing_agent")
    } else {
        reportParams
    }
    // Only the snake_case search_id key is read.
    val searchId = reportParams["search_id"].orEmpty()
    val entranceFrom = resolveEntranceFrom(reportParams)
    val currentPage = resolveCreationSource(reportParams)
    val isHistoryFlow = taskType.isTurboAssetHistory(reportParams)
    val trackingPolicy = buildCreationPageTrackingPolicy(taskType, reportParams)
    val loggingTabName = if (isHistoryFlow) "history" else "creation"
    val editType = resolveEditType(taskType, reportParams)
    // Only history flows set a page source; others send an empty string.
    val pageFrom = if (isHistoryFlow) {
        "input_expand"
    } else {
        ""
    }
    val recordingContext = InputBoxReportContext(
        currentPage = currentPage,
        tabName = loggingTabName,
        editType = editType,
        enterFrom = entranceFrom,
        pageType = "creation",
        pageFrom = pageFrom,
        searchId = searchId,
        creationPagePayloadResolver = object : InputBoxCreationPagePayloadResolver {
            // Each resolve call reads the providers again, so the payload uses the prompt and
            // attachments current at that moment.
            override fun resolve(action: String): InputBoxCreationPagePayload {
                return buildCreationPagePayload(
                    action = action,
                    isHistoryFlow = isHistoryFlow,
                    prompt = promptProvider(),
                    attachments = attachmentsProvider(),
                    durationSeconds = durationValueProvider(),
                    promptSugId = promptSugIdProvider(),
                    reportParams = reportParams,
                    audioResolution = audioResolutionProvider()
                )
            }
        },
        creationPageTrackingPolicy = trackingPolicy,
        submitMonitorContextProvider = {
            buildInspirationReportParams(
                pageReportParams,
                taskTypeToEditType(taskType)
            )
        },
        businessExtraProvider = {
            // 有解析出的分享链接时补充 reference_url，并在存在时补充 template_id。
            val overrideParams = pageReportParams.dropNullValues().toMutableMap()
            replicateParseResultProvider()?.let { parseResult ->
                val shareUrl = parseResult.shareUrl?.trim()
                // reference_url is set only for a non-blank share url. template_id is added only
                // in that case and only when the trimmed asset id is non-empty.
                if (!shareUrl.isNullOrEmpty()) {
                    overrideParams["reference_url"] = shareUrl
                    parseResult.assetId?.trim()?.takeIf { it.isNotEmpty() }?.let { assetId ->
                        overrideParams["template_id"] = assetId
                    }
                }
            }
            HomeInputBabiParamBuilder.buildExtraParams(
                taskType = taskType,
                reportParams = overrideParams
            )
        }
    )
    return recordingContext
}

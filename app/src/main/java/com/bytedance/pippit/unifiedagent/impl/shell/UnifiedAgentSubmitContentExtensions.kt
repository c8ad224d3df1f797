/*
 * Works out what to send for a UnifiedAgentSubmitPayload: the model key, agent alias and agent
 * name, the scene, and which attachments are the primary video and which are removed. It also
 * turns message parts into JSON. Model choice runs as a chain: smart-auto detection makes the
 * image and non-image pickers return null, and alias and name resolution try pickPreferredModel
 * first, then those pickers, then selectedModel. Attachment keys check assetId before
 * pippitAssetId, while resolveAttachmentId checks them the other way round. Serialization goes
 * from MessagePart down through LiteArtifact, ToolCall, ToolDetail and UserAction, writes only
 * non-null fields and converts timestamps in seconds to milliseconds.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.biz.agent_ui_core.model.LiteArtifact
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartExtra
import com.lemon.clipmonetize.biz.agent_ui_core.model.ToolCall
import com.lemon.clipmonetize.biz.agent_ui_core.model.ToolDetail
import com.lemon.clipmonetize.biz.agent_ui_core.model.UserAction
import org.json.JSONArray
import org.json.JSONObject

/**
 * An option is an image model if its type is "image" in any case or its modelId starts with
 * "seedream". This test splits selectedModel between the image picker and the non-image picker.
 */
private fun isImageModel(option: ModelOption): Boolean {
    val typeField = option.type
    if (typeField.equals("image", ignoreCase = true)) return true
    return option.modelId.startsWith("seedream", ignoreCase = true)
}

private fun isSmartAutoModel(option: ModelOption?): Boolean {
    // With a null option or modelId the receiver is null, and the comparison gives false.
    return option?.modelId.equals("smart_auto_model", ignoreCase = true)
}

/**
 * Uses the same test as isImageModel but on selectedModel, and gives false when no model is
 * selected.
 */
fun UnifiedAgentSubmitPayload.isImageSubmit(): Boolean {
    val option = selectedModel
    val type = option?.type
    if (type.equals("image", ignoreCase = true)) return true
    return option?.modelId?.startsWith("seedream", ignoreCase = true) == true
}

fun UnifiedAgentSubmitPayload.isSmartAutoSubmit(): Boolean {
    // Any one of these four signals is enough; when it holds, pickImageModel and pickNonImageModel
    // both return null.
    return isSmartAutoEnabled ||
        isSmartAutoModel(selectedModel) ||
        isSmartAutoModel(selectedImageModel) ||
        isSmartAutoModel(selectedVideoModel)
}

/**
 * Blank keys count as absent. With smart auto off, image "a" and video "b" give "a&b", image "a"
 * alone gives "a", and with no keys at all the result is "auto".
 */
fun UnifiedAgentSubmitPayload.resolveModelKey(): String {
    val base = selectedModel?.modelKey?.takeIf { it.isNotBlank() } ?: "auto"
    val image = selectedImageModel?.modelKey?.takeIf { it.isNotBlank() }
    val video = selectedVideoModel?.modelKey?.takeIf { it.isNotBlank() }
    // Only the isSmartAutoEnabled flag counts here, not isSmartAutoSubmit, so a smart-auto model
    // alone still goes through the image/video branches.
    if (isSmartAutoEnabled) return base
    return when {
        !image.isNullOrBlank() && !video.isNullOrBlank() -> "$image&$video"
        !image.isNullOrBlank() -> image
        !video.isNullOrBlank() -> video
        else -> base
    }
}

fun UnifiedAgentSubmitPayload.pickImageModel(): ModelOption? {
    if (isSmartAutoSubmit()) return null
    // A dedicated image model is returned without checking isImageModel.
    selectedImageModel?.let { return it }
    val selected = selectedModel
    return if (selected != null && isImageModel(selected)) selected else null
}

fun UnifiedAgentSubmitPayload.pickNonImageModel(): ModelOption? {
    if (isSmartAutoSubmit()) return null
    // A dedicated video model is returned without any type check.
    selectedVideoModel?.let { return it }
    val selected = selectedModel
    return if (selected != null && !isImageModel(selected)) selected else null
}

// Only used when a dedicated image or video model was chosen.
private fun pickPreferredModel(payload: UnifiedAgentSubmitPayload): ModelOption? {
    // Tries the video model first, then selectedModel, and skips image models. selectedImageModel
    // is never returned. Example: image model set, no video model, non-image selectedModel gives
    // selectedModel.
    if (payload.selectedImageModel == null && payload.selectedVideoModel == null) return null
    return listOf(payload.selectedVideoModel, payload.selectedModel)
        .firstOrNull { it != null && !isImageModel(it) }
}

fun UnifiedAgentSubmitPayload.resolveAgentAlias(): String? {
    val preferred = pickPreferredModel(this)
    // A null preferred model also counts as blank here, so control falls through to the next
    // source.
    if (!preferred?.agentAlias.isNullOrBlank()) {
        return preferred?.agentAlias
    }
    val nonImage = pickNonImageModel()
    // The alias is the first non-blank one from the preferred model, the non-image pick, then
    // selectedModel. If all are blank the result is null.
    if (!nonImage?.agentAlias.isNullOrBlank()) {
        return nonImage?.agentAlias
    }
    return selectedModel?.agentAlias?.takeIf { it.isNotBlank() }
}

fun UnifiedAgentSubmitPayload.resolveAgentName(): String? {
    val preferred = pickPreferredModel(this)
    if (!preferred?.agentName.isNullOrBlank()) {
        return preferred?.agentName
    }
    // Unlike alias resolution, name resolution falls back to the image pick instead of the
    // non-image pick.
    val image = pickImageModel()
    if (!image?.agentName.isNullOrBlank()) {
        return image?.agentName
    }
    return selectedModel?.agentName?.takeIf { it.isNotBlank() }
}

private fun resolveAttachmentRef(attachment: Attachment): String {
    // Only null falls through, so an empty assetId still wins over pippitAssetId and id.
    return attachment.assetId ?: attachment.pippitAssetId ?: attachment.id
}

fun Attachment.attachmentKeyPair(): Pair<String, String?>? {
    // A blank reference makes the whole pair null. The second value is pippitAssetId, or null when
    // it is blank.
    val key = resolveAttachmentRef(this).ifBlank { return null }
    val pippitId = pippitAssetId?.takeIf { it.isNotBlank() }
    return key to pippitId
}

fun Attachment.resolveAttachmentId(): String? {
    // Blank values are skipped; the result is null when both are missing or blank.
    return pippitAssetId?.takeIf { it.isNotBlank() }
        ?: assetId?.takeIf { it.isNotBlank() }
}

fun joinVideoIds(payload: UnifiedAgentSubmitPayload): String? {
    // Runs only when the replicate parse result has a non-blank assetId. It then joins the keys of
    // every video attachment, for example "v1&v2".
    val parsed = payload.replicateParseResult ?: return null
    if (parsed.assetId.isNullOrBlank()) return null
    val ids = payload.attachments
        .filter { it.type == "video" }
        .mapNotNull { it.attachmentKeyPair()?.first }
    if (ids.isEmpty()) return null
    return ids.joinToString("&")
}

private fun isReplicateVideo(attachment: Attachment): Boolean {
    return attachment.type == "video" &&
        attachment.sourceType == "replicate" &&
        !attachment.pippitAssetId.isNullOrBlank()
}

private fun isAssetVideo(attachment: Attachment): Boolean {
    return attachment.type == "video" &&
        attachment.sourceType == "asset" &&
        !attachment.pippitAssetId.isNullOrBlank()
}

/**
 * A replicate video with neither id; filterAttachments removes these.
 */
private fun isEmptyReplicateVideo(attachment: Attachment): Boolean {
    return attachment.type == "video" &&
        attachment.sourceType == "replicate" &&
        attachment.pippitAssetId.isNullOrBlank() &&
        attachment.assetId.isNullOrBlank()
}

fun Attachment.characterId(): String? {
    if (type != "character") return null
    // A sourceType that is not blank and not literally "character" takes precedence. Otherwise the
    // id minus its "character_" prefix is used, so "character_42" gives "42", and an empty
    // remainder gives null.
    val sourceType = sourceType?.takeIf { it.isNotBlank() && it != "character" }
    if (!sourceType.isNullOrBlank()) return sourceType
    val raw = id.removePrefix("character_")
    return raw.takeIf { it.isNotBlank() }
}

fun UnifiedAgentSubmitPayload.resolveScene(): String {
    val currentPage = agentModeReportContext?.currentPage
    // Only "generate_item_preview" maps to itself; any other page, including null, maps to
    // "creation".
    return when (currentPage) {
        "generate_item_preview" -> "generate_item_preview"
        else -> "creation"
    }
}

private fun isVideoAnalysisRequest(payload: UnifiedAgentSubmitPayload): Boolean {
    val parsed = payload.replicateParseResult
    // It counts as an analysis request only when the parse result is missing or has neither
    // assetId nor shareUrl, and the text contains the fixed prompt sentence.
    if (!parsed?.assetId.isNullOrBlank()) return false
    if (!parsed?.shareUrl.isNullOrBlank()) return false
    return payload.text.contains("解析这个视频的爆点原因，并借鉴其文案、主题、画面风格等，重新做一个新视频;")
}

fun UnifiedAgentSubmitPayload.filterAttachments(
    referenceAttachment: Attachment?
): List<Attachment> {
    val parsedAssetId = replicateParseResult?.assetId?.takeIf { it.isNotBlank() }
    // Removes the attachment whose assetId matches the parsed assetId, empty replicate videos, and
    // the reference attachment matched by id.
    return attachments.filter { item ->
        val isParsedVideo = parsedAssetId?.let { item.assetId == it } == true
        val isReferenceVideo = referenceAttachment?.let { item.id == it.id } == true
        !(isParsedVideo || isEmptyReplicateVideo(item) || isReferenceVideo)
    }
}

fun UnifiedAgentSubmitPayload.findPrimaryAttachment(): Attachment? {
    // A replicate video with a pippitAssetId wins. An asset-sourced video is used only for
    // video-analysis requests.
    val replicateVideo = attachments.firstOrNull { isReplicateVideo(it) }
    if (replicateVideo != null) return replicateVideo
    if (isVideoAnalysisRequest(this)) {
        return attachments.firstOrNull { isAssetVideo(it) }
    }
    return null
}

fun Boolean.toFlag(): String {
    return if (this) "1" else "0"
}

fun List<MessagePart>.partsToJson(): JSONArray {
    val array = JSONArray()
    forEach { part -> array.put(partToJson(part)) }
    return array
}

private fun partToJson(part: MessagePart): JSONObject {
    val obj = JSONObject()
    part.type?.let { obj.put("type", it) }
    part.subType?.let { obj.put("sub_type", it) }
    part.sequence?.let { obj.put("sequence", it) }
    part.hidden?.let { obj.put("hidden", it) }
    part.isThought?.let { obj.put("is_thought", it) }
    part.isMention?.let { obj.put("is_mention", it) }
    part.extra?.let { obj.put("extra", it.toJson()) }
    part.pippitAssetId?.let { obj.put("pippit_asset_id", it) }
    part.interruptId?.let { obj.put("interrupt_id", it) }
    part.data?.let { obj.put("data", it) }
    part.artifact?.let { obj.put("artifact", it.toJson()) }
    // Timestamps in seconds are written as milliseconds.
    part.createdAt?.let { obj.put("created_at", normalizeTimestampMillis(it)) }
    return obj
}

private fun PartExtra.toJson(): JSONObject {
    val obj = JSONObject()
    securityCheckScene?.let { obj.put("security_check_scene", JSONArray(it)) }
    return obj
}

private fun LiteArtifact.toJson(): JSONObject {
    val obj = JSONObject()
    obj.put("artifact_id", artifactId)
    name?.let { obj.put("name", it) }
    createdAt?.let { obj.put("created_at", normalizeTimestampMillis(it)) }
    updatedAt?.let { obj.put("updated_at", normalizeTimestampMillis(it)) }
    description?.let { obj.put("description", it) }
    toolInfoList?.let { list ->
        val array = JSONArray()
        list.forEach { array.put(it.toJson()) }
        obj.put("tool_info_list", array)
    }
    userAction?.let { obj.put("user_action", it.toJson()) }
    return obj
}

private fun ToolCall.toJson(): JSONObject {
    val obj = JSONObject()
    toolId?.let { obj.put("tool_id", it) }
    toolName?.let { obj.put("tool_name", it) }
    toolDesc?.let { obj.put("tool_desc", it) }
    inputSchema?.let { obj.put("input_schema", it) }
    // Request and response are turned into strings and then parsed loosely, so JSON text is nested
    // as a structure instead of a quoted string.
    toolReq?.let { obj.put("tool_req", parseJsonLoose(it.toString())) }
    toolResp?.let { obj.put("tool_resp", parseJsonLoose(it.toString())) }
    dependencyList?.let { obj.put("dependency_list", JSONArray(it)) }
    toolDetail?.let { obj.put("tool_detail", it.toJson()) }
    return obj
}

private fun ToolDetail.toJson(): JSONObject {
    val obj = JSONObject()
    generationModel?.let { obj.put("generation_model", it) }
    referenceSkill?.let { obj.put("reference_skill", JSONArray(it)) }
    return obj
}

private fun UserAction.toJson(): JSONObject {
    val obj = JSONObject()
    likeAction?.let { obj.put("like_action", it) }
    return obj
}

// Tries an object, then an array, then plain JSON literals, falling back to the unquoted text.
private fun parseJsonLoose(value: String): Any {
    val trimmed = value.trim()
    // Object and array are tried first, and their parse failures are caught. Then "42" gives 42L,
    // "1.5" gives 1.5, "TRUE" gives true, and anything else is returned with surrounding quotes
    // removed.
    runCatching { JSONObject(trimmed) }.getOrNull()?.let { return it }
    runCatching { JSONArray(trimmed) }.getOrNull()?.let { return it }
    return when {
        trimmed.equals("null", ignoreCase = true) -> JSONObject.NULL
        trimmed.equals("true", ignoreCase = true) -> true
        trimmed.equals("false", ignoreCase = true) -> false
        else -> trimmed.toLongOrNull() ?: trimmed.toDoubleOrNull() ?: trimmed.trim('"')
    }
}

// Values small enough to be seconds are converted to milliseconds.
private fun normalizeTimestampMillis(value: Long): Long {
    // 1_700_000_000 becomes 1_700_000_000_000. Zero, negatives and values from 10_000_000_000 up
    // stay unchanged.
    return if (value in 1..9_999_999_999) value * 1000 else value
}

fun MutableMap<String, String>.putIfAbsentNotBlank(key: String, value: String) {
    // An existing key is never overwritten, even if its value is blank, and blank values are never
    // inserted.
    if (containsKey(key)) return
    if (value.isNotBlank()) put(key, value)
}

/**
 * Puts the same value in both positions, so 5 gives (5, 5).
 */
fun Int.toIntPair(): Pair<Int, Int> = this to this

/*
 * Decides whether a video artifact should be offered a "trim_video" action, and inserts that
 * action into an action list. insertTrimVideoAction is the entry point: it skips lists that
 * already hold the action, then asks shouldOfferNativeTrim. That check needs a video, the
 * native-embed V1 setting, and a shared token between the artifact and the configured partial-edit
 * model set. Artifact strings that start with { or [ are parsed as JSON, recursively, and
 * flattened into leaf values. Both sides are trimmed and lowercased before they are compared.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedSettings
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The cheap checks return false first, so token collection and the config read only run for videos
 * when the setting is on.
 */
private fun shouldOfferNativeTrim(part: UnifiedAgentArtifactPart): Boolean {
    part.video ?: return false
    if (!isNativeEmbedEnabled()) return false

    val modelTokens = collectPartTokens(part)
    val matched = matchesSupportedModel(modelTokens)

    BLog.c(
        "UnifiedAgentTrimVideoAction",
        "native source trim gate video=true matched=$matched rawCount=${modelTokens.size}"
    )
    return matched
}

private fun matchesSupportedModel(modelTokens: List<String>): Boolean {
    if (modelTokens.isEmpty()) return false
    // Each raw token may hold JSON, so a raw part such as {"model":"X"} contributes the leaf "X"
    // rather than its whole text.
    val artifactTokens = modelTokens.flatMap { parseStringTokens(it) }
    val supportedModels = readPartialEditSupportedModels()
    // An empty supported set means no model can qualify, so the trim action is never offered.
    if (supportedModels.isEmpty()) return false
    // Only the artifact side is normalized here, because readPartialEditSupportedModels already
    // returns trimmed, lowercased tokens.
    return normalizeTokens(artifactTokens).any { token -> token in supportedModels }
}

private fun readPartialEditSupportedModels(): Set<String> {
    return runCatching {
        val config = obtainConfig(ModelSettingsConfig::class)
        val rawSupportedModels = normalizeTokens(config.partialEditSupportedModels).toSet()
        // With no configured models there is nothing to match against, so the model library is not
        // scanned.
        if (rawSupportedModels.isEmpty()) return@runCatching emptySet()

        // Models sharing any token with the configured list contribute all of their tokens
        val expandedModels = config.modelLibrary.values
            .filter { model ->
                normalizeTokens(collectModelTokens(model)).any { token -> token in rawSupportedModels }
            }
            .flatMap(::collectModelTokens)

        // The result joins the configured tokens with every token of each matching library model,
        // all normalized for the lowercase comparison.
        rawSupportedModels + normalizeTokens(expandedModels)
    }.onFailure {
        BLog.c("UnifiedAgentTrimVideoAction", "read partial edit supported models failed", it)
    }.getOrDefault(emptySet())
}

private fun isNativeEmbedEnabled(): Boolean {
    return obtainConfig(NativeUnifiedAgentEmbedSettings::class).isV1()
}

private fun normalizeToken(value: String): String {
    return value.trim().lowercase(Locale.ROOT)
}

private fun collectStringsFromArray(array: JSONArray): List<String> {
    val result = mutableListOf<String>()
    for (index in 0 until array.length()) {
        // Numbers and booleans are kept through toString, and nested objects and arrays are walked
        // recursively.
        when (val item = array.opt(index)) {
            is JSONObject -> result.addAll(collectStringsFromObject(item))
            is JSONArray -> result.addAll(collectStringsFromArray(item))
            is String -> result.addAll(parseStringTokens(item))
            null -> Unit
            else -> item.toString().takeIf { it.isNotBlank() }?.let(result::add)
        }
    }
    return result
}

private fun parseStringTokens(value: String): List<String> {
    val trimmed = value.trim()
    if (trimmed.isEmpty()) return emptyList()

    // A JSON parse error falls back to the trimmed text as one token, so a malformed "{abc" yields
    // the single token "{abc".
    return runCatching {
        when {
            trimmed.startsWith("{") -> collectStringsFromObject(JSONObject(trimmed))
            trimmed.startsWith("[") -> collectStringsFromArray(JSONArray(trimmed))
            else -> listOf(trimmed)
        }
    }.getOrElse {
        listOf(trimmed)
    }
}

private fun collectStringsFromObject(obj: JSONObject): List<String> {
    val result = mutableListOf<String>()
    val keys = obj.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // String values may themselves hold JSON and are parsed again through parseStringTokens.
        when (val value = obj.opt(key)) {
            is JSONObject -> result.addAll(collectStringsFromObject(value))
            is JSONArray -> result.addAll(collectStringsFromArray(value))
            is String -> result.addAll(parseStringTokens(value))
            null -> Unit
            else -> value.toString().takeIf { it.isNotBlank() }?.let(result::add)
        }
    }
    return result
}

private fun collectPartTokens(part: UnifiedAgentArtifactPart): List<String> {
    // Tokens come from the tool generation models, then the video extra, then the whole raw part,
    // with blank values skipped.
    return buildList {
        part.artifact?.toolInfoList.orEmpty().forEach { toolInfo ->
            toolInfo.generationModel?.takeIf { it.isNotBlank() }?.let(::add)
        }
        part.video?.let { video ->
            video.extra?.toString()?.takeIf { it.isNotBlank() }?.let(::add)
        }
        part.rawPart.toString().takeIf { it.isNotBlank() }?.let(::add)
    }
}

private fun collectModelTokens(modelConfig: ModelItemConfig): List<String> {
    val benefitTuple = modelConfig.benefitTuple
    return buildList {
        add(modelConfig.key)
        add(modelConfig.reportName)
        add(modelConfig.name)
        add(modelConfig.abbreviatedName)
        add(modelConfig.materialCompatibilityGroup)
        add(modelConfig.modelSwitchClusterKey)
        add(modelConfig.videoAuditKey)
        benefitTuple?.let {
            add(it.resourceId)
            add(it.benefitType)
        }
        modelConfig.benefitMapByCombination.keys.forEach(::add)
        modelConfig.benefitMapByCombination.values.forEach { benefit ->
            add(benefit.resourceId)
            add(benefit.benefitType)
        }
    }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
}

private fun normalizeTokens(tokens: List<String>): List<String> {
    return tokens.map(::normalizeToken).filter { it.isNotEmpty() }.distinct()
}

internal fun MutableList<AgentImageInfo.Action>.insertTrimVideoAction(
    part: UnifiedAgentArtifactPart
) {
    // The key is compared ignoring case, so an existing "TRIM_VIDEO" also stops a second insert.
    if (any { it.key.equals("trim_video", ignoreCase = true) }) return
    if (!shouldOfferNativeTrim(part)) return
    // The insert index is minOf(2, size). With five actions the new one becomes the third, and
    // with one action it is appended at the end.
    add(
        minOf(2, size),
        AgentImageInfo.Action(
            "trim_video",
            "",
            "局部重拍",
            false,
        )
    )
}

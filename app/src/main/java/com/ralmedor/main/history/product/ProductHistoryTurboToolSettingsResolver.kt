/*
 * Works out which result tools a turbo-video history action supports. It matches model identifiers
 * pulled from the action against the configured models, and reads optional extend and reference
 * flags from the action itself. resolve loads the config and falls back to a default-constructed
 * one if loading throws, then hands off to resolveWithConfig. That method gathers candidate
 * strings and flags from the action's model parameter, rawAction and reportParams, including JSON
 * nested inside their values. buildSettings then merges these with the first matching model and
 * the config defaults. The object keeps no state besides constant keyword sets, so calls need no
 * particular order.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.dreamina.settings.inputbox.TurboVideoModelConfig
import com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig
import com.mimenix.config.obtainConfig
import org.json.JSONArray
import org.json.JSONObject

object ProductHistoryTurboToolSettingsResolver {
    /**
     * Entries are compared against normalizeKey output, so they must stay lowercase letters and
     * digits only; "model_key" and "ModelKey" both become "modelkey".
     */
    private val modelKeywords = setOf(
        "key",
        "model",
        "modelkey",
        "modelid",
        "modelname",
        "modeltype",
        "selectedmodelkey",
        "reportname",
        "abbreviatedname"
    )

    /**
     * "is_support_extend_result" normalizes to the first entry, so the snake-case and camel-case
     * forms both match.
     */
    private val extendResultKeywords = setOf(
        "issupportextendresult",
        "supportextendresult"
    )

    private val referenceResultKeywords = setOf(
        "issupportresultasreference",
        "supportresultasreference"
    )

    fun resolve(action: ProductHistoryAction): ProductHistoryTurboToolSettings {
        // runCatching catches any exception from obtainConfig, so a missing or malformed config
        // produces default settings instead of a crash.
        val config = runCatching<TurboVideoModelConfig> { obtainConfig(TurboVideoModelSettingsConfig::class) }
            .getOrElse { TurboVideoModelConfig() }
        return resolveWithConfig(config, action)
    }

    fun resolveWithConfig(
        config: TurboVideoModelConfig,
        action: ProductHistoryAction
    ): ProductHistoryTurboToolSettings {
        // A flag is null when no matching key is found or no matching value parses as a boolean,
        // which lets buildSettings fall back to the model config.
        val candidateKeys = buildCandidates(action)
        val isExtend = findBooleanInAction(action, extendResultKeywords)
        val isReference = findBooleanInAction(action, referenceResultKeywords)
        return buildSettings(config, candidateKeys, isExtend, isReference)
    }

    /**
     * The getModel result comes first, then rawAction values, then reportParams values; duplicates
     * are kept, but order and repeats do not matter because buildSettings turns the list into a
     * set.
     */
    private fun buildCandidates(action: ProductHistoryAction): List<String> {
        val candidates = mutableListOf<String>()
        val model = ProductHistoryVideoPostToolParams.getModel(action)
        if (model != null) {
            candidates.add(model)
        }
        collectModelValues(action.rawAction, candidates)
        collectModelValues(action.reportParams, candidates)
        return candidates.toList()
    }

    private fun collectModelValues(
        source: Map<String, String>,
        out: MutableList<String>
    ) {
        for ((rawKey, rawValue) in source) {
            // A value under a model key is added whole and is also scanned as JSON, so
            // "{\"modelKey\":\"x\"}" contributes both its full text and "x".
            if (normalizeKey(rawKey) in modelKeywords && rawValue.isNotBlank()) {
                out.add(rawValue)
            }
            // Values may themselves hold JSON with further model keys
            collectFromJsonString(rawValue, out, 0)
        }
    }

    /**
     * Only text that starts with { or [ after trimming is parsed, and a parse failure ends the
     * scan quietly. Each object, array or string level adds one to depth, and the scan stops at
     * 16.
     */
    private fun collectFromJsonString(
        raw: String,
        out: MutableList<String>,
        depth: Int
    ) {
        // Bound the recursion into nested JSON
        if (depth >= 16) return
        val trimmed = raw.trim()
        if (trimmed.startsWith("{")) {
            val obj = runCatching { JSONObject(trimmed) }.getOrNull() ?: return
            collectFromJsonObject(obj, out, depth + 1)
        } else if (trimmed.startsWith("[")) {
            val arr = runCatching { JSONArray(trimmed) }.getOrNull() ?: return
            collectFromJsonArray(arr, out, depth + 1)
        }
    }

    private fun collectFromJsonObject(
        obj: JSONObject,
        out: MutableList<String>,
        depth: Int
    ) {
        if (depth >= 16) return
        for (key in obj.keys()) {
            val value = obj.opt(key)
            // Non-string values are stringified, so a numeric id 123 becomes "123", and an object
            // under a model key is added as JSON text before it is searched.
            if (normalizeKey(key) in modelKeywords && value != null) {
                val stringValue = value.toString()
                if (stringValue.isNotBlank()) {
                    out.add(stringValue)
                }
            }
            when (value) {
                is JSONObject -> collectFromJsonObject(value, out, depth + 1)
                is JSONArray -> collectFromJsonArray(value, out, depth + 1)
                is String -> collectFromJsonString(value, out, depth + 1)
            }
        }
    }

    private fun collectFromJsonArray(
        arr: JSONArray,
        out: MutableList<String>,
        depth: Int
    ) {
        if (depth >= 16) return
        for (i in 0 until arr.length()) {
            // Array elements that are not objects, arrays or strings are skipped, because model
            // keys are only recognized inside objects.
            when (val value = arr.opt(i)) {
                is JSONObject -> collectFromJsonObject(value, out, depth + 1)
                is JSONArray -> collectFromJsonArray(value, out, depth + 1)
                is String -> collectFromJsonString(value, out, depth + 1)
            }
        }
    }

    /**
     * Direct keys in both maps are checked before any nested JSON, so a top-level
     * "isSupportExtendResult=0" wins over a nested true. A matching key with an unparseable value
     * does not end the search.
     */
    private fun findBooleanInAction(
        action: ProductHistoryAction,
        keys: Set<String>
    ): Boolean? {
        val entries = action.rawAction.entries + action.reportParams.entries
        for ((rawKey, rawValue) in entries) {
            if (normalizeKey(rawKey) in keys) {
                val parsed = parseBoolean(rawValue)
                if (parsed != null) return parsed
            }
        }
        for (rawValue in action.rawAction.values + action.reportParams.values) {
            val parsed = findBooleanInString(rawValue, keys, 0)
            if (parsed != null) return parsed
        }
        return null
    }

    private fun findBooleanInString(
        raw: String,
        keys: Set<String>,
        depth: Int
    ): Boolean? {
        if (depth >= 16) return null
        val trimmed = raw.trim()
        if (trimmed.startsWith("{")) {
            val obj = runCatching { JSONObject(trimmed) }.getOrNull() ?: return null
            return findBooleanInObject(obj, keys, depth + 1)
        }
        if (trimmed.startsWith("[")) {
            val arr = runCatching { JSONArray(trimmed) }.getOrNull() ?: return null
            return findBooleanInArray(arr, keys, depth + 1)
        }
        return null
    }

    private fun findBooleanInObject(
        obj: JSONObject,
        keys: Set<String>,
        depth: Int
    ): Boolean? {
        if (depth >= 16) return null
        // The search is depth-first: a matching key's own value is tried before its contents, and
        // the first value that parses anywhere is returned.
        for (key in obj.keys()) {
            val value = obj.opt(key)
            if (normalizeKey(key) in keys) {
                val parsed = parseBoolean(value)
                if (parsed != null) return parsed
            }
            val nested = when (value) {
                is JSONObject -> findBooleanInObject(value, keys, depth + 1)
                is JSONArray -> findBooleanInArray(value, keys, depth + 1)
                is String -> findBooleanInString(value, keys, depth + 1)
                else -> null
            }
            if (nested != null) return nested
        }
        return null
    }

    private fun findBooleanInArray(
        arr: JSONArray,
        keys: Set<String>,
        depth: Int
    ): Boolean? {
        if (depth >= 16) return null
        for (i in 0 until arr.length()) {
            val nested = when (val value = arr.opt(i)) {
                is JSONObject -> findBooleanInObject(value, keys, depth + 1)
                is JSONArray -> findBooleanInArray(value, keys, depth + 1)
                is String -> findBooleanInString(value, keys, depth + 1)
                else -> null
            }
            if (nested != null) return nested
        }
        return null
    }

    /**
     * Numbers pass through toInt, so 0.5 truncates to 0 and gives false. Strings are trimmed and
     * lowercased, so " YES " gives true and "maybe" gives null.
     */
    private fun parseBoolean(value: Any?): Boolean? {
        return when (value) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            is String -> when (value.trim().lowercase()) {
                "1", "true", "yes" -> true
                "0", "false", "no" -> false
                else -> null
            }
            else -> null
        }
    }

    private fun resolveFlag(
        model: ModelItemConfig?,
        isImageToVideo: Boolean,
        getter: (ModelItemConfig) -> Boolean?
    ): Boolean? {
        if (model == null) return null
        // Parsed as false when isImageToVideo, else getter(model) ?: false. It returns null only
        // when no model matched, and a matched model with no configured value gives false.
        return if (isImageToVideo) false else getter(model) ?: false
    }

    private fun buildSettings(
        config: TurboVideoModelConfig,
        candidateKeys: List<String>,
        isSupportExtendResult: Boolean?,
        isSupportResultAsReference: Boolean?
    ): ProductHistoryTurboToolSettings {
        // Candidates with no letters or digits are dropped, so they can never match a model.
        val candidateSet = candidateKeys
            .mapNotNull { normalizeKeyOrNull(it) }
            .toSet()
        // First configured model whose identifiers match any candidate
        val matchedModel = config.models.firstOrNull { model ->
            collectModelKeys(model)
                .mapNotNull { normalizeKeyOrNull(it) }
                .any { it in candidateSet }
        }
        // With no matched model, null == 0 is false, so the flags below are not forced off.
        val isImageToVideo = matchedModel?.materialType == 0
        val supportTrimVideoResult = resolveFlag(matchedModel, isImageToVideo) {
            it.isSupportTrimVideoResult
        }
        // A flag found in the action overrides the model config unless isImageToVideo. For
        // example, action "yes" with model false gives true, and no action flag with no match
        // gives null.
        val supportExtendResult =
            if (isImageToVideo) false
            else isSupportExtendResult ?: resolveFlag(matchedModel, false) {
                it.isSupportExtendResult
            }
        val supportReferenceResult =
            if (isImageToVideo) false
            else isSupportResultAsReference ?: resolveFlag(matchedModel, false) {
                it.isSupportResultAsReference
            }
        // Subtitle erase and upscale ignore isImageToVideo and fall back to resultToolDefaults
        // when no model matched or its own value is null.
        val supportSubtitleEraseResult = matchedModel?.isSupportSubtitleEraseResult
            ?: config.resultToolDefaults.isSupportSubtitleEraseResult
        val supportVideoUpscaleResult = matchedModel?.isSupportVideoUpscaleResult
            ?: config.resultToolDefaults.isSupportVideoUpscaleResult
        return ProductHistoryTurboToolSettings(
            trimVideo = supportTrimVideoResult,
            extendVideo = supportExtendResult,
            resultAsReference = supportReferenceResult,
            subtitleErase = supportSubtitleEraseResult,
            videoUpscale = supportVideoUpscaleResult,
            matchedModelKey = matchedModel?.key
        )
    }

    /**
     * Any one of these four identifiers matching a candidate after normalization is enough to
     * select the model.
     */
    private fun collectModelKeys(model: ModelItemConfig): List<String> {
        return listOf(model.key, model.reportName, model.name, model.abbreviatedName)
    }

    /**
     * Returns null when nothing alphanumeric is left after normalizing.
     */
    private fun normalizeKeyOrNull(value: String): String? {
        val normalized = normalizeKey(value.trim())
        return normalized.ifEmpty { null }
    }

    // Lowercases and keeps only letters and digits
    private fun normalizeKey(value: String): String {
        // isLetterOrDigit also keeps non-ASCII letters; "Model-Key_2" becomes "modelkey2".
        return value.lowercase().filter { it.isLetterOrDigit() }
    }
}

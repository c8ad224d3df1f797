/*
 * Decides whether a "trim_video" action applies to a producer or an agent image, and which
 * partial-edit model it should use. The resolve methods gather text from the source object and the
 * page extra. findMatchingModel flattens that text into keywords, using parseKeywords and the
 * recursive JSON collectors. It then compares them with model keys from the settings library. The
 * log methods only record the action keys and return the list unchanged.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.dreamina.settings.inputbox.ModelConfig
import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedConfig
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object ProductTrimVideoActionHelper {

    /**
     * Returns the same list it receives, so a caller can wrap an expression without changing its
     * result.
     */
    fun logProducerActions(
        actions: List<AgentImageInfo.Action>,
        producer: Producer?,
        pageExtra: String?
    ): List<AgentImageInfo.Action> {
        BLog.i(
            "ProductTrimVideoAction",
            "producer actions externalOnly producer=${producer != null} pageExtra=${!pageExtra.isNullOrBlank()} actions=${actionKeys(actions)}"
        )
        return actions
    }

    fun logImageActions(
        actions: List<AgentImageInfo.Action>,
        info: ProducerImageInfo?,
        pageExtra: String?
    ): List<AgentImageInfo.Action> {
        BLog.i(
            "ProductTrimVideoAction",
            "image actions externalOnly class=${info?.javaClass?.simpleName.orEmpty()} extra=${!pageExtra.isNullOrBlank()} actions=${actionKeys(actions)}"
        )
        return actions
    }

    /**
     * Matching ignores case, so "TRIM_VIDEO" also counts, but surrounding spaces do not.
     */
    fun isTrimVideoAction(action: AgentImageInfo.Action): Boolean {
        return action.key.equals("trim_video", ignoreCase = true)
    }

    fun isProducerTrimVideoAction(action: AgentImageInfo.Action, producer: Producer?): Boolean {
        return producer != null && isTrimVideoAction(action)
    }

    fun isImageTrimVideoAction(action: AgentImageInfo.Action, info: ProducerImageInfo?): Boolean {
        // A ProducerImageInfo counts only when it is also an AgentImageInfo, so other subtypes and
        // null give false.
        return info is AgentImageInfo && isTrimVideoAction(action)
    }

    fun resolveProducerModel(producer: Producer?, pageExtra: String?): String? {
        // The sources are gathered in this order, and null or blank ones are skipped. A null
        // producer gives an empty list, which makes findMatchingModel return null.
        val keys = producer?.let {
            listOfNotNull(
                it.videoExtra.takeIf { value -> value.isNotBlank() },
                it.reportParams?.let { value -> JSONObject(value).toString() },
                it.artifact?.let { value -> JSONObject(value).toString() },
                pageExtra?.takeIf { value -> value.isNotBlank() }
            )
        }.orEmpty()
        // Returns the matched model's key field, not the keyword that matched.
        return findMatchingModel(keys)?.key
    }

    fun resolveImageModel(info: AgentImageInfo?, pageExtra: String?): String? {
        val keys = info?.let {
            listOfNotNull(
                it.reportParams?.let { value -> JSONObject(value).toString() },
                it.artifact?.let { value -> JSONObject(value).toString() },
                it.shareExtra?.takeIf { value -> value.isNotBlank() },
                pageExtra?.takeIf { value -> value.isNotBlank() }
            )
        }.orEmpty()
        return findMatchingModel(keys)?.key
    }

    fun isUnifiedAgentEmbedEnabled(): Boolean {
        return isEmbedSwitchOn()
    }

    private fun isEmbedSwitchOn(): Boolean {
        // The setting is read from config on every call, with nothing cached here.
        val config = NativeUnifiedAgentEmbedSettings::class.obtainConfig()
        return config.isV1()
    }

    private fun normalizeKey(key: String): String {
        return key.trim().lowercase(Locale.ROOT)
    }

    private fun actionKeys(actions: List<AgentImageInfo.Action>): String {
        return actions.joinToString(separator = ",") { it.key }
    }

    private fun normalizeKeys(keys: List<String>): List<String> {
        // Trims, lowercases with Locale.ROOT, drops empties and removes duplicates while keeping
        // the first occurrence. For example, [" A ", "a", ""] becomes ["a"].
        return keys.map(::normalizeKey).filter { it.isNotEmpty() }.distinct()
    }

    /**
     * JSON text is flattened into its leaf values, and strings inside it are parsed again. For
     * example, {"a":"X","b":[1,"y"]} gives ["X","1","y"]. Text that only starts with "{" or "["
     * but fails to parse is returned whole as one keyword.
     */
    private fun parseKeywords(text: String): List<String> {
        val normalized = text.trim()
        if (normalized.isEmpty()) return emptyList()
        return runCatching {
            when {
                normalized.startsWith("{") -> collectJsonObjectValues(JSONObject(normalized))
                normalized.startsWith("[") -> collectJsonArrayValues(JSONArray(normalized))
                else -> listOf(normalized)
            }
        }.getOrElse { listOf(normalized) }
    }

    /**
     * Collects every identifying field of a model, including benefit entries. The values are
     * trimmed and deduplicated here, but lowercasing is left to normalizeKeys.
     */
    private fun collectModelKeys(config: ModelItemConfig): List<String> {
        return buildList {
            add(config.key)
            add(config.videoModelKey)
            add(config.modelKey)
            add(config.name)
            add(config.abbreviatedName)
            add(config.materialCompatibilityGroup)
            add(config.modelSwitchClusterKey)
            add(config.benefitTuple?.resourceId.orEmpty())
            add(config.benefitTuple?.benefitType.orEmpty())
            addAll(config.benefitMapByCombination.keys)
            config.benefitMapByCombination.values.forEach {
                add(it.resourceId)
                add(it.benefitType)
            }
        }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    }

    // Picks the first partial-edit supported model whose keys match any key found in the sources.
    private fun findMatchingModel(keys: List<String>): ModelItemConfig? {
        // Empty input returns before any config is read.
        if (keys.isEmpty()) return null
        return runCatching {
            val config = ModelSettingsConfig::class.obtainConfig()
            val supported = normalizeKeys(config.partialEditSupportedModels).toSet()
            // runCatching is inline, so this return leaves findMatchingModel itself. An empty
            // supported list means no model can match.
            if (supported.isEmpty()) return null
            val normalizedKeys = normalizeKeys(keys.flatMap { parseKeywords(it) })
            // There are two passes over the library in its iteration order. First, a model is kept
            // only if any of its keys is in the supported list. Then the first kept model sharing
            // a key with the source keywords wins.
            config.modelLibrary.values
                .filter { candidate ->
                    normalizeKeys(collectModelKeys(candidate)).any(supported::contains)
                }
                .firstOrNull { candidate ->
                    normalizeKeys(collectModelKeys(candidate)).toSet().let { candidateKeys ->
                        normalizedKeys.any(candidateKeys::contains)
                    }
                }
        }.getOrElse {
            // Any exception from reading config or parsing is logged and treated as no match.
            BLog.w("ProductTrimVideoAction", "resolve partial edit source model failed", it)
            null
        }
    }

    private fun collectJsonArrayValues(array: JSONArray): List<String> {
        return buildList {
            for (index in 0 until array.length()) {
                when (val value = array.opt(index)) {
                    is JSONObject -> addAll(collectJsonObjectValues(value))
                    is JSONArray -> addAll(collectJsonArrayValues(value))
                    is String -> addAll(parseKeywords(value))
                    // Values other than objects, arrays and strings are added through toString
                    // when not blank.
                    null -> Unit
                    else -> value.toString().takeIf { it.isNotBlank() }?.let(::add)
                }
            }
        }
    }

    private fun collectJsonObjectValues(obj: JSONObject): List<String> {
        return buildList {
            val keys = obj.keys()
            while (keys.hasNext()) {
                // Values are collected in the order the key iterator returns them.
                when (val value = obj.opt(keys.next())) {
                    is JSONObject -> addAll(collectJsonObjectValues(value))
                    is JSONArray -> addAll(collectJsonArrayValues(value))
                    is String -> addAll(parseKeywords(value))
                    null -> Unit
                    else -> value.toString().takeIf { it.isNotBlank() }?.let(::add)
                }
            }
        }
    }
}

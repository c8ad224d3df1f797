/*
 * Fetches and shapes the data for AI character generation. loadBootstrap combines a bootstrap RPC
 * with local create settings into one AssetAIBootstrap. loadRecommendedPrompts and
 * submitAndPollCandidate instead post raw JSON to host-relative URLs through
 * NetworkManagerWrapper, and suspendCancellableCoroutine turns each callback into a suspend call.
 * A submit either already carries a candidate or passes its task id to pollCandidate, which
 * queries the RPC on a fixed interval until a candidate, a failure status or the retry limit. Both
 * candidate mappers search many key spellings in a fixed priority order and keep the first trimmed
 * non-blank value. Failures that carry a server message become DisplayException, which
 * displayMessageOf exposes.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterCreateBootstrapRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterGenerateQueryData
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterGenerateQueryRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterGenerateCandidate
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterRecommendedPromptConfig
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.CharacterStyleOption
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.settings.generate.CharacterCreateCommerceConfig
import com.bytedance.dreamina.settings.generate.CharacterCreateConfig
import com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings
import com.bytedance.pippit.assettabimpl.character.library.adapter.AssetCharacterAdapter
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/*
 * AI-generate specific data source: bootstrap config, submit generation, poll result,
 * and map generated candidates into the page state.
 */
class AssetAIGenerateCharacterRepository(
    private val adapter: AssetCharacterAdapter = AssetCharacterAdapter(),
) {

    /**
     * Marks an error whose message came from the server. buildError creates it only for a
     * non-blank message, and displayMessageOf is the only reader of displayMessage.
     */
    private class DisplayException(
        val displayMessage: String,
        cause: Throwable? = null,
    ) : IllegalStateException(displayMessage, cause)

    /**
     * A null response or null data does not throw here: styles come out empty and the prompt
     * config null. A failed settings load is logged and leaves characterCreateConfig null.
     */
    suspend fun loadBootstrap(scene: String): AssetAIBootstrap {
        val response = AssetService.getCharacterCreateBootstrap().request(
            CharacterCreateBootstrapRequest(scene),
        ).getOrNull()
        val data = response?.data
        val createConfig = runCatching {
            loadCreateConfig()
        }.onFailure { error ->
            // A failed config fetch does not block the bootstrap.
            BLog.w(TAG, "load character create config failed", error)
        }.getOrNull()
        /**
         * Server order is kept. Options whose styleID is null or blank are dropped both here and
         * in toStyleOption, so the two checks agree.
         */
        val styles = data?.styleOptions.orEmpty().asSequence()
            .filter { option -> !option.styleID.isNullOrBlank() }
            .mapNotNull { option -> toStyleOption(option) }
            .toList()

        return AssetAIBootstrap(
            styles = styles,
            recommendedPromptConfig = toPromptConfig(data?.recommendedPromptConfig),
            characterCreateConfig = createConfig,
        )
    }

    /**
     * Looks up the commerce entry keyed by source and returns the BenefitResource's toString text.
     * A null config, an unknown source or an incomplete entry gives an empty string rather than an
     * error.
     */
    suspend fun loadCommerceCreditsText(
        createConfig: AssetAICharacterCreateConfig?,
        source: String,
    ): String = withContext(Dispatchers.Default) {
        // toBenefitResource returns null when any field is blank or ResourceType.fromValue throws,
        // and that null also ends in an empty string.
        val resource = createConfig?.commerce?.get(source)?.let(::toBenefitResource)
        resource?.toString().orEmpty()
    }

    suspend fun loadRecommendedPrompts(
        promptConfig: AssetAIRecommendedPromptConfig?,
    ): List<AssetAIRecommendedPrompt> = withContext(Dispatchers.Default) {
        // A null or blank scene falls back to DEFAULT_PROMPT_SCENE. locale is sent only when
        // non-blank, and count is fixed at 20.
        val request = JSONObject().apply {
            put("scene", promptConfig?.scene?.trim()?.takeIf(String::isNotEmpty) ?: DEFAULT_PROMPT_SCENE)
            promptConfig?.locale?.trim()?.takeIf(String::isNotEmpty)?.let { put("locale", it) }
            put("client_type", "APP")
            put("count", 20)
        }
        BLog.i(TAG, "load recommended prompts request=$request")
        val response = requestRecommendedPromptList(request)
        BLog.i(TAG, "load recommended prompts response=$response")
        // An absent or "0" ret counts as success. Any other ret throws through error(), which
        // makes a plain IllegalStateException, so displayMessageOf returns null for it. For
        // example, ret "1001" with an empty errmsg throws recommended_prompt_list_failed.
        val ret = response.optString("ret")
        if (ret.isNotEmpty() && ret != "0") {
            error(response.optString("errmsg").ifEmpty { "recommended_prompt_list_failed" })
        }
        // A missing data object, or enable set explicitly to false, yields an empty list. When
        // enable is absent the list is treated as enabled.
        val data = response.optJSONObject("data") ?: return@withContext emptyList()
        if (data.has("enable") && !data.optBoolean("enable", true)) {
            return@withContext emptyList()
        }
        toRecommendedPrompts(data.optJSONArray("prompts"))
    }

    /**
     * A null success body becomes an empty JSONObject, so loadRecommendedPrompts sees no ret and
     * no data and returns an empty list. A null failure error becomes
     * IllegalStateException("request_failed"). No cancellation handler is registered with the
     * network call.
     */
    suspend fun requestRecommendedPromptList(
        request: JSONObject,
    ): JSONObject = suspendCancellableCoroutine { continuation ->
        NetworkManagerWrapper.postJson(
            buildRecommendedPromptUrl(),
            request,
            object : NetworkManagerWrapper.NetRequestCallBack {
                override fun onSuccess(json: JSONObject?) {
                    continuation.resume(json ?: JSONObject())
                }

                override fun onFailure(e: Throwable?, json: JSONObject?) {
                    continuation.resumeWithException(e ?: IllegalStateException("request_failed"))
                }
            },
        )
    }

    /*
     * Submits one generation task. A candidate already present in the submit response is
     * returned directly; otherwise the task is polled until a candidate arrives.
     */
    suspend fun submitAndPollCandidate(
        prompt: String,
        styleId: String?,
        referenceAssetId: String?,
        scene: String,
        source: Map<String, String>,
    ): AssetAIGenerateCandidateUi {
        // Only the prompt length and whether a reference exists are logged, not the prompt text or
        // the reference id.
        BLog.i(
            TAG,
            "generate submit request " +
                "promptLength=${prompt.length}, styleId=$styleId, " +
                "hasReference=${!referenceAssetId.isNullOrBlank()}, source=$scene",
        )
        // putTrimmedString leaves out a blank prompt, style or reference instead of sending it
        // empty. Each call makes a fresh random idempotent_key, so calling this method again gives
        // a new key. client_extra is sent as a JSON string, not as a nested object.
        val request = JSONObject().apply {
            putTrimmedString(this, "prompt", prompt)
            styleId?.let { putTrimmedString(this, "style_id", it) }
            referenceAssetId?.let { putTrimmedString(this, "ref_asset_id", it) }
            put("scene", scene)
            put("idempotent_key", UUID.randomUUID().toString())
            put("client_extra", buildSubmitClientExtra(scene, source))
        }
        val response = requestGenerateSubmit(request)
        // This uses the same ret rule as the prompt list, but goes through buildError, so a server
        // errmsg becomes a DisplayException the UI can show.
        val ret = response.optString("ret")
        if (ret.isNotEmpty() && ret != "0") {
            throw buildError(extractErrorMessage(response), "generate_submit_failed")
        }
        // data may arrive as an object or as a JSON string. A missing data object or a blank
        // task_id both fail with generate_submit_empty.
        val data = response.optJsonObject("data") ?: error("generate_submit_empty")
        val taskId = trimToNull(data.optString("task_id"))
            ?: error("generate_submit_empty")
        // Status is compared in lowercase. A failure status with no message throws an
        // IllegalStateException whose message is that status, for example "cancelled".
        val status = data.optString("status").lowercase()
        if (status in setOf("failed", "fail", "error", "cancelled", "canceled")) {
            throw buildError(extractErrorMessage(data), status)
        }
        // The first candidate that has an id wins and any others are ignored. If none qualifies,
        // the call waits in pollCandidate.
        return toSubmitCandidateUis(data.optJSONArray("candidates"), taskId)
            .firstOrNull()
            ?: pollCandidate(taskId)
    }

    /**
     * This bridges the submit post exactly as requestRecommendedPromptList does. A null body
     * becomes an empty object, which then fails upstream with generate_submit_empty.
     */
    suspend fun requestGenerateSubmit(
        request: JSONObject,
    ): JSONObject = suspendCancellableCoroutine { continuation ->
        NetworkManagerWrapper.postJson(
            buildGenerateSubmitUrl(),
            request,
            object : NetworkManagerWrapper.NetRequestCallBack {
                override fun onSuccess(json: JSONObject?) {
                    continuation.resume(json ?: JSONObject())
                }

                override fun onFailure(e: Throwable?, json: JSONObject?) {
                    continuation.resumeWithException(e ?: IllegalStateException("request_failed"))
                }
            },
        )
    }

    /**
     * Runs up to GENERATE_POLL_MAX_TIMES queries. The delay also follows the last try, so a
     * timeout comes after 30 × 2000 ms = 60 s of waiting plus request time. A null query result
     * simply counts as one more try.
     */
    suspend fun pollCandidate(taskId: String): AssetAIGenerateCandidateUi {
        repeat(GENERATE_POLL_MAX_TIMES) {
            val result = AssetService.getCharacterGenerateQuery()
                .request(CharacterGenerateQueryRequest(taskId))
                .getOrNull()
            val data: CharacterGenerateQueryData? = result?.data
            // Candidates are checked before status, so a candidate returned together with a
            // failure status is still accepted. The return inside the inline repeat lambda exits
            // pollCandidate itself.
            data?.candidates.orEmpty().mapNotNull { toCandidateUi(it, taskId) }.firstOrNull()?.let {
                return it
            }
            val status = data?.status.orEmpty().lowercase()
            if (status in setOf("failed", "fail", "error", "cancelled", "canceled")) {
                // A non-blank failedReason becomes a DisplayException; otherwise the lowercased
                // status becomes the message.
                throw buildError(data?.failedReason, status)
            }
            delay(GENERATE_POLL_INTERVAL_MS)
        }
        error("generate_query_timeout")
    }

    /**
     * The host is read from the host environment on every call, so an environment switch takes
     * effect on the next request. The scheme is always https.
     */
    fun buildGenerateSubmitUrl(): String {
        val host = getHostEnv().hostConfig.domainConfig().host()
        return "https://$host/api/biz/v1/character/generate/submit"
    }

    fun buildRecommendedPromptUrl(): String {
        val host = getHostEnv().hostConfig.domainConfig().host()
        return "https://$host/api/biz/v1/character/app/recommended-prompt/list"
    }

    /**
     * Each field accepts a snake_case or camelCase source key, with snake_case checked first.
     * current_page, edit_type and tab_name fall back to defaults; the other fields are left out
     * when absent or blank. For example, source {"enterFrom":" home "} gives enter_from "home".
     */
    private fun buildSubmitClientExtra(
        scene: String,
        source: Map<String, String>,
    ): String {
        return JSONObject().apply {
            put("character_type", "ai")
            put("asset_character_type", "ai")
            putTrimmedString(
                this,
                "current_page",
                source.firstExtraValue("current_page", "currentPage") ?: DEFAULT_CURRENT_PAGE,
            )
            putTrimmedString(this, "edit_type", source.firstExtraValue("edit_type", "editType") ?: DEFAULT_EDIT_TYPE)
            putTrimmedString(this, "tab_name", source.firstExtraValue("tab_name", "tabName") ?: DEFAULT_TAB_NAME)
            putTrimmedString(this, "enter_from", source.firstExtraValue("enter_from", "enterFrom"))
            putTrimmedString(this, "entrance_from", source.firstExtraValue("entrance_from", "entranceFrom"))
            putTrimmedString(this, "page_from", source.firstExtraValue("page_from", "pageFrom"))
            putTrimmedString(this, "page_type", source.firstExtraValue("page_type", "pageType"))
            putTrimmedString(this, "placement_name", source.firstExtraValue("placement_name", "placementName"))
            putTrimmedString(this, "source", trimToNull(scene))
        }.toString()
    }

    /**
     * Stores the trimmed value only when it is non-blank. A null or blank value leaves the key
     * absent rather than stored as an empty string.
     */
    private fun putTrimmedString(json: JSONObject, key: String, value: String?) {
        value?.let(::trimToNull)?.let { json.put(key, it) }
    }

    /**
     * Keys are checked in argument order, so an earlier key wins even when a later one is also
     * set. Returns null when no key holds a non-blank value.
     */
    private fun Map<String, String>.firstExtraValue(vararg keys: String): String? =
        keys.asSequence().mapNotNull { key -> this[key]?.let(::trimToNull) }.firstOrNull()

    /**
     * optString yields an empty string for a missing key, and trimToNull then skips it, so lookup
     * moves on to the next key.
     */
    private fun JSONObject.stringValue(vararg keys: String): String? =
        keys.asSequence().mapNotNull { key -> trimToNull(optString(key)) }.firstOrNull()

    /**
     * A Number is truncated by toInt, so 2.9 becomes 2. A String is trimmed and parsed. Any other
     * type, or a string that does not parse, moves on to the next key.
     */
    private fun JSONObject.intValue(vararg keys: String): Int? =
        keys.asSequence().mapNotNull { key ->
            when (val value = opt(key)) {
                is Number -> value.toInt()
                is String -> value.trim().toIntOrNull()
                else -> null
            }
        }.firstOrNull()

    // Accepts either a nested object or a JSON string holding one.
    private fun JSONObject.optJsonObject(key: String): JSONObject? {
        // A string that is not valid JSON yields null instead of throwing.
        return when (val value = opt(key)) {
            is JSONObject -> value
            is String -> runCatching { JSONObject(value) }.getOrNull()
            else -> null
        }
    }

    /**
     * Every value is stringified, so nested objects become JSON text. Blank results are dropped,
     * so a merge of these maps never overwrites a value with a blank.
     */
    private fun toStringMap(json: JSONObject?): Map<String, String> {
        if (json == null) return emptyMap()
        return json.keys().asSequence()
            .associateWith { key -> json.opt(key)?.toString() ?: "" }
            .filterValues { value -> value.isNotBlank() }
    }

    /**
     * Keys are tried in this order, and the first non-blank message is used.
     */
    fun extractErrorMessage(json: JSONObject): String? =
        json.stringValue("errmsg", "message", "err_msg", "error_msg", "errorMessage")

    /**
     * Builds the error but does not throw it; callers throw the result. buildError("  quota  ",
     * "failed") gives DisplayException("quota"), while buildError(" ", "failed") gives
     * IllegalStateException("failed").
     */
    fun buildError(
        source: String?,
        fallback: String,
        cause: Throwable? = null,
    ): Throwable {
        source?.let(::trimToNull)?.let { return DisplayException(it, cause) }
        return IllegalStateException(fallback, cause)
    }

    /**
     * Returns the trimmed text, or null when nothing remains after trimming.
     */
    fun trimToNull(value: String): String? = value.trim().takeIf { it.isNotEmpty() }

    /**
     * A blank name falls back to the style id. A missing cover becomes an empty string.
     */
    fun toStyleOption(option: CharacterStyleOption): AssetAIStyleOption? {
        val styleId = option.styleID?.let(::trimToNull) ?: return null
        val name = option.name?.let(::trimToNull) ?: styleId
        return AssetAIStyleOption(styleId, name, option.coverURI.orEmpty())
    }

    /**
     * Non-object entries and blank prompts are dropped, then the rest are sorted by weight from
     * highest to lowest, with a missing weight counting as 0. sortedByDescending is stable, so
     * equal weights keep server order: weights 5, absent, 5 come out as the first 5, the second 5,
     * then the absent one.
     */
    fun toRecommendedPrompts(array: JSONArray?): List<AssetAIRecommendedPrompt> {
        if (array == null) return emptyList()
        return (0 until array.length()).asSequence()
            .mapNotNull { index -> array.optJSONObject(index) }
            .filter { item -> item.optString("prompt").isNotBlank() }
            .sortedByDescending { item -> item.optInt("weight") }
            .mapNotNull { item -> toRecommendedPrompt(item) }
            .toList()
    }

    /**
     * The prompt text is trimmed, while prompt_id is kept as-is and becomes an empty string when
     * absent.
     */
    fun toRecommendedPrompt(json: JSONObject): AssetAIRecommendedPrompt? {
        val prompt = trimToNull(json.optString("prompt")) ?: return null
        return AssetAIRecommendedPrompt(json.optString("prompt_id"), prompt)
    }

    /**
     * All three fields must be non-blank. The fourth constructor argument is fixed at 1.0f. An
     * exception from ResourceType.fromValue or from the constructor is logged and turned into
     * null.
     */
    fun toBenefitResource(config: AssetAICharacterCommerceConfig): BenefitResource? {
        val resourceType = config.resourceType?.let(::trimToNull) ?: return null
        val resourceId = config.resourceId?.let(::trimToNull) ?: return null
        val benefitType = config.benefitType?.let(::trimToNull) ?: return null
        return runCatching {
            BenefitResource(ResourceType.fromValue(resourceType), resourceId, benefitType, 1.0f)
        }.onFailure { error ->
            BLog.w(TAG, "build BenefitResource failed, commerceConfig=$config", error)
        }.getOrNull()
    }

    /**
     * The cast throws ClassCastException if the settings object is of another type, and
     * loadBootstrap's runCatching absorbs it. An empty commerce map returns null, so callers
     * cannot tell an empty commerce map from a missing config.
     */
    private fun loadCreateConfig(): AssetAICharacterCreateConfig? {
        val config = toCreateConfig(obtainConfig(CharacterCreateConfigSettings::class) as CharacterCreateConfig)
        return if (config.commerce.isEmpty()) null else config
    }

    private fun toCommerceConfig(config: CharacterCreateCommerceConfig): AssetAICharacterCommerceConfig =
        AssetAICharacterCommerceConfig(config.resourceType, config.resourceId, config.benefitType)

    /**
     * Commerce keys are kept unchanged, so the source strings passed to loadCommerceCreditsText
     * must match them exactly.
     */
    private fun toCreateConfig(config: CharacterCreateConfig): AssetAICharacterCreateConfig =
        AssetAICharacterCreateConfig(
            config.defaultCommerceKey,
            config.commerce.mapValues { entry -> toCommerceConfig(entry.value) },
        )

    /**
     * An enable of null or false both return null. Any result has enable true, and blank source,
     * scene and locale become null.
     */
    private fun toPromptConfig(config: CharacterRecommendedPromptConfig?): AssetAIRecommendedPromptConfig? {
        if (config == null || config.enable != true) return null
        return AssetAIRecommendedPromptConfig(
            true,
            config.source?.let(::trimToNull),
            config.scene?.let(::trimToNull),
            config.locale?.let(::trimToNull),
        )
    }

    /**
     * Keeps server order and drops entries that are not objects or have no candidate id.
     */
    private fun toSubmitCandidateUis(array: JSONArray?, taskId: String): List<AssetAIGenerateCandidateUi> {
        if (array == null) return emptyList()
        return (0 until array.length()).asSequence()
            .mapNotNull { index -> array.optJSONObject(index) }
            .mapNotNull { item -> toSubmitCandidateUi(item, taskId) }
            .toList()
    }

    /**
     * Reads loosely typed JSON because the submit response is not parsed into a model. Only a
     * candidate id is required; every other field may end up null.
     */
    fun toSubmitCandidateUi(json: JSONObject, taskId: String): AssetAIGenerateCandidateUi? {
        val candidateId = json.stringValue("candidate_id", "candidateID", "CandidateID", "id") ?: return null
        val previewAsset = json.optJsonObject("preview_asset")
        val image = previewAsset?.optJsonObject("Image") ?: previewAsset?.optJsonObject("image")
        val assetOption = previewAsset?.optJsonObject("AssetOption") ?: previewAsset?.optJsonObject("asset_option")
        // With map +, the right-hand side wins on duplicate keys. So lowercase extra beats Extra
        // here, and below raw_data beats candidate extra, which beats the preview extras. For
        // example, url "a" in extra and "b" in raw_data gives "b".
        val previewExtra = toStringMap(previewAsset?.optJsonObject("Extra")) +
            toStringMap(previewAsset?.optJsonObject("extra"))
        val extra = toStringMap(json.optJsonObject("extra"))
        val rawData = toStringMap(json.optJsonObject("raw_data"))
        val mergedExtra = previewExtra + extra + rawData
        val imageUrl = json.stringValue("image_url", "imageURL", "ImageURL")
        val downsampleImageUrl = json.stringValue("downsample_image_url", "downsampleImageURL", "DownsampleImageURL")
        val imageUri = json.stringValue("image_uri", "imageURI", "ImageURI")
        val coverUri = json.stringValue("cover_uri", "coverURI", "CoverURI")
        // Field names vary in case style; fall back through the preview asset and the extra maps.
        val displayUrl = imageUrl
            ?: image?.stringValue("url", "URL")
            ?: downsampleImageUrl
            ?: image?.stringValue("downsample_url", "downsampleURL")
            ?: image?.stringValue("dowmload_url", "download_url", "downloadURL")
            ?: assetOption?.stringValue("imagex_uri", "imagexUri")
            ?: mergedExtra.firstExtraValue("image_url", "downsample_image_url", "raw_image_url", "download_url", "url")
            ?: coverUri
        // The URI comes from the top-level field, then the preview image, then the merged extras.
        val displayUri = imageUri
            ?: image?.stringValue("uri")
            ?: mergedExtra.firstExtraValue("image_uri", "imageURI")
        val downsampleUrl = downsampleImageUrl
            ?: image?.stringValue("downsample_url", "downsampleURL")
            ?: mergedExtra.firstExtraValue("downsample_image_url", "downsampleImageURL")
        // The source id is searched at the preview asset's top level, then in its image, then in
        // the merged extras, each by the shared key priority.
        val sourceId = previewAsset?.stringValue(*sourceAssetKeys)
            ?: image?.stringValue(*sourceAssetKeys)
            ?: mergedExtra.firstExtraValue(*sourceAssetKeys)
        val pippitId = previewAsset?.stringValue(*pippitAssetKeys)
            ?: mergedExtra.firstExtraValue(*pippitAssetKeys)
        // sourceType looks at the candidate first, then the preview asset, then the extras. A
        // non-numeric string in the extras gives null rather than an error.
        val sourceType = json.intValue(*sourceTypeKeys)
            ?: previewAsset?.intValue(*sourceTypeKeys)
            ?: mergedExtra.firstExtraValue(*sourceTypeKeys)?.toIntOrNull()
        val width = json.intValue("width", "Width")
            ?: mergedExtra.firstExtraValue("width", "Width")?.toIntOrNull()
        val height = json.intValue("height", "Height")
            ?: mergedExtra.firstExtraValue("height", "Height")?.toIntOrNull()
        // Here extra is put last, so it beats raw_data on duplicate keys, which is the reverse of
        // mergedExtra. Both maps can overwrite the four URL and URI fields put before them.
        val candidateExtra = buildMap {
            imageUrl?.let { put("image_url", it) }
            downsampleImageUrl?.let { put("downsample_image_url", it) }
            imageUri?.let { put("image_uri", it) }
            coverUri?.let { put("cover_uri", it) }
            putAll(rawData)
            putAll(extra)
        }
        return AssetAIGenerateCandidateUi(
            taskId,
            candidateId,
            displayUrl,
            displayUri,
            downsampleUrl,
            sourceId,
            pippitId,
            sourceType,
            width,
            height,
            candidateExtra,
        )
    }

    /**
     * Maps the typed candidate from the poll query. Extra data is not forwarded, so candidateExtra
     * is always empty on this path. Only a non-blank candidateID is required.
     */
    private fun toCandidateUi(candidate: CharacterGenerateCandidate, taskId: String): AssetAIGenerateCandidateUi? {
        val candidateId = candidate.candidateID?.let(::trimToNull) ?: return null
        val extra = candidate.extra ?: emptyMap()
        // The preview asset comes first, then URL keys in the extras, then the candidate's own
        // cover URI.
        val displayUrl = coverUrl(candidate.previewAsset)
            ?: extra.firstExtraValue("image_url", "downsample_image_url", "raw_image_url", "download_url", "url")
            ?: candidate.coverURI?.let(::trimToNull)
        val displayUri = extra.firstExtraValue("image_uri", "imageURI")
        val downsampleUrl = extra.firstExtraValue("downsample_image_url", "downsampleImageURL")
        val sourceId = sourceAssetId(candidate.previewAsset) ?: extra.firstExtraValue(*sourceAssetKeys)
        val pippitId = pippitAssetId(candidate.previewAsset) ?: extra.firstExtraValue(*pippitAssetKeys)
        // Unlike the submit path, sourceType is read only from the extras map.
        val sourceType = extra.firstExtraValue(*sourceTypeKeys)?.toIntOrNull()
        // Typed width and height are converted with toInt. The extras are used only when the typed
        // value is null.
        val width = candidate.width?.toInt() ?: extra.firstExtraValue("width", "Width")?.toIntOrNull()
        val height = candidate.height?.toInt() ?: extra.firstExtraValue("height", "Height")?.toIntOrNull()
        return AssetAIGenerateCandidateUi(
            taskId,
            candidateId,
            displayUrl,
            displayUri,
            downsampleUrl,
            sourceId,
            pippitId,
            sourceType,
            width,
            height,
            emptyMap(),
        )
    }

    /**
     * Returns the first non-blank value among the typed field and four extra spellings; null when
     * the asset or all values are missing.
     */
    private fun pippitAssetId(asset: AgentAsset?): String? =
        listOf(
            asset?.pippitAssetID,
            asset?.extra?.get("pippit_asset_id"),
            asset?.extra?.get("pippitAssetId"),
            asset?.extra?.get("pippitAssetID"),
            asset?.extra?.get("pippit_assetID"),
        ).asSequence().mapNotNull { value -> value?.let(::trimToNull) }.firstOrNull()

    /**
     * Image URL, downsample and download URLs come first, then the image URI, the imagex URI and
     * three extra keys, all by first non-blank value.
     */
    private fun coverUrl(asset: AgentAsset?): String? =
        listOf(
            asset?.image?.uRL,
            asset?.image?.downsampleURL,
            asset?.image?.downloadURL,
            asset?.image?.uri,
            asset?.assetOption?.imagexUri,
            asset?.extra?.get("cover_url"),
            asset?.extra?.get("cover_uri"),
            asset?.extra?.get("image_url"),
        ).asSequence().mapNotNull { value -> value?.let(::trimToNull) }.firstOrNull()

    /**
     * The typed sourceID wins; after it, ten extra spellings are tried in listed order.
     */
    private fun sourceAssetId(asset: AgentAsset?): String? =
        listOf(
            asset?.sourceID,
            asset?.extra?.get("source_id"),
            asset?.extra?.get("sourceID"),
            asset?.extra?.get("source_asset_id"),
            asset?.extra?.get("sourceAssetId"),
            asset?.extra?.get("sourceAssetID"),
            asset?.extra?.get("asset_source_id"),
            asset?.extra?.get("assetSourceId"),
            asset?.extra?.get("assetSourceID"),
            asset?.extra?.get("asset_id"),
            asset?.extra?.get("assetId"),
        ).asSequence().mapNotNull { value -> value?.let(::trimToNull) }.firstOrNull()

    companion object {
        private const val TAG = "AssetAIGenerateCharacter"
        private const val DEFAULT_PROMPT_SCENE = "asset_tab_ai_generate_character"
        private const val DEFAULT_CURRENT_PAGE = "character_generate_page"
        private const val DEFAULT_EDIT_TYPE = "ai_generate_character"
        private const val DEFAULT_TAB_NAME = "asset_character"
        // Together with GENERATE_POLL_MAX_TIMES, this gives at most 30 queries spaced 2000 ms
        // apart.
        private const val GENERATE_POLL_INTERVAL_MS = 2_000L
        private const val GENERATE_POLL_MAX_TIMES = 30

        // Both candidate mappers share these keys, and array order is lookup priority: the first
        // non-blank match wins.
        private val sourceAssetKeys = arrayOf(
            "SourceID",
            "source_id",
            "sourceID",
            "source_asset_id",
            "sourceAssetId",
            "sourceAssetID",
            "SourceAssetID",
            "asset_source_id",
            "assetSourceId",
            "assetSourceID",
            "origin_asset_id",
            "originAssetId",
            "originAssetID",
            "asset_id",
            "assetId",
            "AssetID",
        )
        private val pippitAssetKeys = arrayOf(
            "PippitAssetID",
            "PippitAssetId",
            "pippit_asset_id",
            "pippitAssetId",
            "pippitAssetID",
            "pippit_assetID",
        )
        private val sourceTypeKeys = arrayOf(
            "asset_source_type",
            "assetSourceType",
            "AssetSourceType",
            "source_type",
            "sourceType",
        )

        // Returns null for any error that is not a DisplayException, such as
        // generate_query_timeout or request_failed, so callers need their own fallback text.
        fun displayMessageOf(error: Throwable): String? =
            (error as? DisplayException)?.displayMessage?.trim()?.takeIf { it.isNotEmpty() }
    }
}

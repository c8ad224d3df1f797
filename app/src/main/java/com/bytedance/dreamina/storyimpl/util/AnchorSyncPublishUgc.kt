/*
 * Turns publish data from a share flow into a create-inspiration request body, posts it, and
 * reports the outcome through an onSubmit callback of (success, code, message). Both public entry
 * points launch a coroutine on the caller's lifecycleScope and read the current workspace ID from
 * the Koin-provided workspace manager. The map-based path converts a loosely typed publish context
 * with buildData and serializes it with buildCreateUgcBody. The info-based path builds tracking
 * params, may fetch a title from the thread endpoint, and serializes with
 * buildCreateUgcBodyFromInfo. Both paths end in submitCreateUgcInspirationRequest, and the object
 * keeps no state between calls.
 */
package com.bytedance.dreamina.storyimpl.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ugc.CreateUgcInspirationParams
import com.mimenix.ugc.UgcInspirationInfo
import com.mimenix.ugc.mapToCreateParams
import com.mimenix.ugc.mapToInspirationInfo
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * Stateless singleton; every failure reaches the caller only through onSubmit, and each early exit
 * in the entry points uses code -1 with a short snake_case reason.
 */
object AnchorSyncPublishUgc {
    /**
     * Pairs the typed info and create params that buildData maps out of the same publish context,
     * so the two always describe one publish.
     */
    data class SyncPublishTaskPayload(
        val ugcInspirationInfo: UgcInspirationInfo,
        val createUgcInspirationParams: CreateUgcInspirationParams
    )

    /**
     * Sync publish (同步发布)
     */
    fun publishAfterDouyinShare(
        fragment: Fragment,
        extraInfo: Map<String, String>?,
        publishContext: Map<String, Any?>?,
        onSubmit: (Boolean, code: Int?, message: String?) -> Unit
    ) {
        /**
         * The work is tied to the fragment's lifecycle, so the coroutine is cancelled when that
         * lifecycle is destroyed.
         */
        fragment.lifecycleScope.launch {
            // 当前工作区 ID，管理器不可用时为 null
            val workspaceId = KoinJavaComponent.getKoin().getOrNull<IWorkspaceInfoManager>()
                ?.getWorkspaceInfo(false)
                ?.workspaceId
            // isNullOrEmpty covers both a missing manager, which gives null through the safe
            // calls, and a blank workspace ID.
            if (workspaceId.isNullOrEmpty()) {
                BLog.error("AnchorSyncPublishUgc", "publishAfterDouyinShare: workspaceId is empty")
                onSubmit(false, -1, "workspace_id_empty")
                return@launch
            }

            // buildData returns null when either nested map is absent or is not a Map.
            val payload = buildData(publishContext, workspaceId)
            if (payload == null) {
                BLog.error("AnchorSyncPublishUgc", "publishAfterDouyinShare: invalid publish context")
                onSubmit(false, -1, "invalid_publish_context")
                return@launch
            }

            // Only the key names of extraInfo and publishContext are logged, not their values;
            // extraInfo is used nowhere else.
            val contextSummary = buildString {
                append("fragment=").append(fragment.javaClass.simpleName)
                append(", extraKeys=").append(extraInfo?.keys?.toList())
                append(", publishKeys=").append(publishContext?.keys?.toList())
                append(", inspirationType=").append(payload.createUgcInspirationParams.inspirationType)
                append(", sourceTaskInfo=").append(payload.createUgcInspirationParams.sourceTaskInfo)
                append(", title=").append(payload.createUgcInspirationParams.title)
            }
            BLog.info("AnchorSyncPublishUgc", "publishAfterDouyinShare submit, $contextSummary")

            // No title is passed, so params.title is sent as is; ugcInspirationInfo supplies
            // fallbacks for the specified result fields and the extra used for report params and
            // the challenge topic.
            val requestBody = buildCreateUgcBody(payload.createUgcInspirationParams, payload.ugcInspirationInfo)
            submitCreateUgcInspirationRequest(requestBody, onSubmit)
        }

    }

    /**
     * Sync publish (同步发布)
     */
    fun publishProducerAfterDouyinShare(
        owner: LifecycleOwner,
        ugcInspirationInfo: UgcInspirationInfo?,
        rawReportEventInfo: Map<String, Any?>,
        itemType: String,
        fallbackItemId: String?,
        templateInfo: String?,
        titleOverride: String?,
        onSubmit: (Boolean, code: Int?, message: String?) -> Unit
    ) {
        // 获取到UGC数据。如果缺失ugcInspirationInfo，则直接返回。
        if (ugcInspirationInfo == null) {
            // This check runs before any coroutine starts, so this failure reaches onSubmit
            // synchronously on the caller's thread.
            BLog.error("AnchorSyncPublishUgc", "publishProducerAfterDouyinShare: ugcInspirationInfo is null")
            onSubmit(false, -1, "ugc_inspiration_info_null")
            return
        }

        owner.lifecycleScope.launch {
            // 当前工作区 ID，管理器不可用时为 null
            val workspaceId = KoinJavaComponent.getKoin().getOrNull<IWorkspaceInfoManager>()
                ?.getWorkspaceInfo(false)
                ?.workspaceId
            // Same workspace guard as the map-based path: a null or empty ID ends the coroutine
            // before any network call.
            if (workspaceId.isNullOrEmpty()) {
                BLog.error("AnchorSyncPublishUgc", "publishProducerAfterDouyinShare: workspaceId is empty")
                onSubmit(false, -1, "workspace_id_empty")
                return@launch
            }

            // Tracking params are resolved first because they feed report_event_info in the
            // request body.
            val trackingParams = buildTrackingParams(
                ugcInspirationInfo = ugcInspirationInfo,
                rawReportEventInfo = rawReportEventInfo,
                itemType = itemType,
                fallbackItemId = fallbackItemId,
                templateInfo = templateInfo
            )
            // A malformed or empty sourceTaskInfo becomes an empty object, so both lookups give ""
            // and threadId becomes null. For example, {"threadID":"t1"} has no thread_id, so
            // threadId is "t1".
            val sourceTaskInfo = parseJsonOrEmpty(ugcInspirationInfo.sourceTaskInfo)
            val threadId = sourceTaskInfo.optString("thread_id").takeIf { it.isNotEmpty() }
                ?: sourceTaskInfo.optString("threadID").takeIf { it.isNotEmpty() }
            // This suspends for a blocking call on the IO dispatcher. Title priority is the
            // fetched thread title, then titleOverride, then ugcInspirationInfo.title inside the
            // body builder when both are null or empty.
            val syncTitle = threadId?.takeIf { it.isNotEmpty() }?.let { requestSyncPublishTitle(it) }
            val publishTitle = syncTitle ?: titleOverride

            val requestBody = buildCreateUgcBodyFromInfo(
                workspaceId = workspaceId,
                ugcInspirationInfo = ugcInspirationInfo,
                reportEventInfo = trackingParams,
                title = publishTitle
            )

            BLog.info(
                "AnchorSyncPublishUgc",
                "publishProducerAfterDouyinShare submit, owner=${owner::class.java.simpleName}, " +
                        "inspirationType=${ugcInspirationInfo.inspirationType}, threadId=$threadId, " +
                        "fetchedTitle=$syncTitle, sourceTaskInfo=${ugcInspirationInfo.sourceTaskInfo}"
            )
            // The full request body is logged only when this performance flag is on; the info line
            // above logs just the chosen fields.
            if (PerformanceManagerHelper.splashOptEnabled) BLog.debug("AnchorSyncPublishUgc", "publishProducerAfterDouyinShare requestBody=${requestBody}")

            submitCreateUgcInspirationRequest(requestBody, onSubmit)
        }
    }

    /**
     * Both "ugcInspirationInfo" and "createUgcInspirationParams" must be maps; entries with
     * non-String keys are dropped. An empty map still passes and is handed to the mappers.
     */
    internal fun buildData(publishContext: Map<String, Any?>?, workspaceId: String): SyncPublishTaskPayload? {
        val ugcInspirationInfo =  toStringKeyedMap(publishContext?.get("ugcInspirationInfo")) ?: return null
        val createUgcInspirationParams =  toStringKeyedMap(publishContext?.get("createUgcInspirationParams")) ?: return null

        val challengeTopic = createUgcInspirationParams["challengeTopic"] as? String
        val normalizedUgcInspirationInfo = ugcInspirationInfo.toMutableMap()
        val currentExtra = normalizedUgcInspirationInfo["extra"] as? String
        // The challenge topic is copied into extra only when extra is missing or empty, so an
        // existing extra is never overwritten. For example, extra "" and topic "summer" give extra
        // {"challengeTopic":"summer"}.
        if (currentExtra.isNullOrEmpty() && !challengeTopic.isNullOrEmpty()) {
            normalizedUgcInspirationInfo["extra"] = JSONObject()
                .put("challengeTopic", challengeTopic)
                .toString()
        }

        // The caller's workspace ID replaces any workspaceId already in the context map.
        val normalizedCreateParams = createUgcInspirationParams.toMutableMap().apply {
            put("workspaceId", workspaceId)
        }
        return SyncPublishTaskPayload(
            ugcInspirationInfo = mapToInspirationInfo(normalizedUgcInspirationInfo, null),
            createUgcInspirationParams = mapToCreateParams(normalizedCreateParams)
        )
    }

    /**
     * Merges reporting fields from the raw event info, the info's extra and its sourceTaskInfo
     * into a flat String map for the request.
     */
    internal fun buildTrackingParams(
        ugcInspirationInfo: UgcInspirationInfo,
        rawReportEventInfo: Map<String, Any?>,
        itemType: String,
        fallbackItemId: String?,
        templateInfo: String?
    ): Map<String, String> {
        val sourceTaskInfo = parseJsonOrEmpty(ugcInspirationInfo.sourceTaskInfo)

        // Starts from a mutable copy of the map buildReportParams returns for the raw info and
        // extra.
        val trackingParams = UgcPublishTracking.buildReportParams(
            rawReportEventInfo,
            ugcInspirationInfo.extra
        ).toMutableMap()
        // Each ID prefers a non-empty value already in the params (numbers and booleans are
        // stringified), then the matching sourceTaskInfo key. generate_item_id instead falls back
        // to result_id, then fallbackItemId; for example, {"result_id":"r9"} yields "r9".
        val generateId = trackingParams.getStringValue("generate_id")
            ?: sourceTaskInfo.optString("generate_id").takeIf { it.isNotEmpty() }
        val threadId = trackingParams.getStringValue("thread_id")
            ?: sourceTaskInfo.optString("thread_id").takeIf { it.isNotEmpty() }
        val runId = trackingParams.getStringValue("run_id")
            ?: sourceTaskInfo.optString("run_id").takeIf { it.isNotEmpty() }
        val generateItemId = trackingParams.getStringValue("generate_item_id")
            ?: sourceTaskInfo
                .optString("result_id")
                .takeIf { it.isNotEmpty() }
                ?: fallbackItemId
        // 统一解析模板 ID，以便重新序列化 template_info 字段。
        val normalizedTemplateId = templateInfo?.trim()?.takeIf { it.isNotEmpty() }
            ?: trackingParams.templateIdFromInfo("template_info")
            ?: trackingParams.templateIdFromInfo("templateInfo")

        // An ID is written only when one was found, so an unresolved key keeps whatever value the
        // params already had, including an empty string.
        generateId?.let { trackingParams["generate_id"] = it }
        threadId?.let { trackingParams["thread_id"] = it }
        runId?.let { trackingParams["run_id"] = it }
        generateItemId?.let { trackingParams["generate_item_id"] = it }
        // itemType always overrides any item_type coming from the raw info.
        trackingParams["item_type"] = itemType
        // Both spellings are removed so only one canonical template_info remains. If no template
        // ID was resolved, the result carries no template key at all.
        trackingParams.remove("templateInfo")
        trackingParams.remove("template_info")
        // 始终写入 is_remix 标记。
        trackingParams["is_remix"] = "0"

        // 将模板 ID 重新包装成 JSON 形态写回。
        normalizedTemplateId?.let { templateId ->
            val json = JSONObject()
                .put("template_id", templateId)
                .toString()
            // For example, templateInfo " 123 " is trimmed and stored as {"template_id":"123"}. An
            // explicit templateInfo wins over IDs parsed from either key spelling.
            trackingParams["template_info"] = json
        }

        // Null values are dropped here, and nested maps or JSON objects become JSON strings.
        return flattenToStrings(trackingParams)
    }

    /**
     * Builds the body from the info object alone. The activity list is always empty,
     * is_public_material is always true, and remix is always enabled.
     */
    internal fun buildCreateUgcBodyFromInfo(
        workspaceId: String,
        ugcInspirationInfo: UgcInspirationInfo,
        reportEventInfo: Map<String, String>,
        title: String?
    ): JSONObject {
        val body = JSONObject()
        body.put("workspace_id", workspaceId)
        body.put("inspiration_type", ugcInspirationInfo.inspirationType)
        body.put("source_task_info", ugcInspirationInfo.sourceTaskInfo)
        body.put("title", if (title.isNullOrEmpty()) ugcInspirationInfo.title else title)
        body.put("activity_id_list", JSONArray())
        body.put("is_public_material", true)
        // An empty version is sent as "1".
        body.put("version", ugcInspirationInfo.version.ifEmpty { "1" })
        // specified_result_id is added only when non-empty, while the platform is added whenever
        // it is non-null.
        if (!ugcInspirationInfo.specifiedResultId.isNullOrEmpty()) {
            body.put("specified_result_id", ugcInspirationInfo.specifiedResultId)
        }
        ugcInspirationInfo.specifiedResultPlatform?.let {
            body.put("specified_result_platform", it)
        }

        // The given map is passed through buildReportParams again with the info's extra; in the
        // producer path it has already gone through buildTrackingParams.
        val builtReportEventInfo = UgcPublishTracking.buildReportParams(
            reportEventInfo,
            ugcInspirationInfo.extra
        )
        body.put("report_event_info", JSONObject(builtReportEventInfo))
        // challenge_topic is always present and is "" when extra is empty, not JSON, or has no
        // topic.
        body.put("challenge_topic", extractChallengeTopic(ugcInspirationInfo.extra))
        body.put("special_setting", "{\"disable_remix\":false}")
        return body
    }

    /**
     * Builds the body from the params, using ugcInspirationInfo only where a params field is null.
     */
    internal fun buildCreateUgcBody(
        params: CreateUgcInspirationParams,
        ugcInspirationInfo: UgcInspirationInfo? = null,
        title: String? = null
    ): JSONObject {
        val body = JSONObject()
        body.put("workspace_id", params.workspaceId)
        body.put("inspiration_type", params.inspirationType)
        body.put("source_task_info", params.sourceTaskInfo)
        val finalTitle = if (title.isNullOrEmpty()) params.title else title
        body.put("title", finalTitle)
        // A null activityIdList is sent as an empty array.
        body.put("activity_id_list", JSONArray(params.activityIdList ?: emptyList<String>()))
        body.put("is_public_material", params.isPublicMaterial)
        body.put("version", params.version.ifEmpty { "1" })

        // The elvis operator falls back only on null, so an empty params value does not fall back
        // to the info; the key is then omitted.
        val specifiedResultId = params.specifiedResultId ?: ugcInspirationInfo?.specifiedResultId
        if (!specifiedResultId.isNullOrEmpty()) {
            body.put("specified_result_id", specifiedResultId)
        }
        val specifiedResultPlatform = params.specifiedResultPlatform ?: ugcInspirationInfo?.specifiedResultPlatform
        specifiedResultPlatform?.let { body.put("specified_result_platform", it) }

        // Unlike the info-based builder, report_event_info is left out entirely when params has
        // none.
        val paramsReportEventInfo = params.reportEventInfo
        if (paramsReportEventInfo != null) {
            val builtReportEventInfo = UgcPublishTracking.buildReportParams(
                paramsReportEventInfo,
                ugcInspirationInfo?.extra
            )
            body.put("report_event_info", JSONObject(builtReportEventInfo))
        }

        // A non-null params.challengeTopic, even an empty one, wins over the topic parsed from
        // extra.
        val topic = params.challengeTopic
            ?: extractChallengeTopic(ugcInspirationInfo?.extra.orEmpty())
        body.put("challenge_topic", topic)
        // A null specialSetting defaults to the same remix-enabled JSON string used by the
        // info-based builder.
        body.put("special_setting", params.specialSetting ?: "{\"disable_remix\":false}")
        return body
    }

    /**
     * Returns "" for empty input, JSON that fails to parse, or a missing key, so callers never get
     * null.
     */
    private fun extractChallengeTopic(extraJson: String): String {
        if (extraJson.isEmpty()) {
            return ""
        }

        return runCatching { JSONObject(extraJson).optString("challengeTopic") }
            .getOrDefault("")
    }

    /**
     * Any parse failure yields an empty JSONObject, whose optString lookups all return "".
     */
    private fun parseJsonOrEmpty(json: String): JSONObject {
        return runCatching { JSONObject(json) }.getOrElse { JSONObject() }
    }

    /**
     * Both endpoints take their host from the current environment config.
     */
    private fun createUgcUrl(): String {
        return "https://${getHostEnv().envConfig().apiDomain().host()}/api/biz/v1/inspiration/" +
                "create_ugc_inspiration"
    }

    private fun getThreadUrl(): String {
        return "https://${getHostEnv().envConfig().apiDomain().host()}/api/biz/v1/agent/get_thread"
    }

    /**
     * Fetches the thread and returns its title, or null on network failure, an empty or
     * unparseable body, a non-zero ret, or a missing or empty title. For example,
     * {"ret":"0","data":{"thread":{"title":"A"}}} returns "A".
     */
    private suspend fun requestSyncPublishTitle(threadId: String): String? {
        return withContext(Dispatchers.IO) {
            val requestBody = JSONObject().apply {
                put("thread_id", threadId)
            }
            if (PerformanceManagerHelper.splashOptEnabled) BLog.debug("AnchorSyncPublishUgc", "requestSyncPublishTitle request threadId=$threadId body=$requestBody")

            // Exceptions from postSync are logged and turned into a null body instead of
            // propagating to the caller's coroutine.
            val responseBody = runCatching {
                NetworkManagerWrapper.postSync(getThreadUrl(), requestBody)
            }.onFailure {
                BLog.logThrowableWithMessage(
                    "AnchorSyncPublishUgc",
                    "requestSyncPublishTitle network failure threadId=$threadId",
                    it
                )
            }.getOrNull()?.body()

            if (PerformanceManagerHelper.splashOptEnabled) BLog.debug("AnchorSyncPublishUgc", "requestSyncPublishTitle response threadId=$threadId body=$responseBody")

            val responseJson =  runCatching {
                if (responseBody.isNullOrEmpty()) null else JSONObject(responseBody)
            }.onFailure {
                BLog.logThrowableWithMessage(
                    "AnchorSyncPublishUgc",
                    "requestSyncPublishTitle parse failure threadId=$threadId body=$responseBody",
                    it
                )
            }.getOrNull() ?: return@withContext null

            // A missing ret gives "" and is treated like success; only a non-empty value other
            // than "0" aborts.
            val retCode = responseJson.optString("ret")
            if (retCode.isNotEmpty() && retCode != "0") {
                return@withContext null
            }

            // data is accepted either as a JSON object or as a string containing JSON; the title
            // lookup is the same in both cases.
            when (val data = responseJson.opt("data")) {
                is JSONObject -> data.optJSONObject("thread")?.optString("title")?.takeIf {
                    it.isNotEmpty()
                }

                is String -> {
                    if (data.isEmpty()) null else runCatching { JSONObject(data) }.getOrNull()
                        ?.optJSONObject("thread")?.optString("title")?.takeIf { it.isNotEmpty() }
                }

                else -> null
            }
        }
    }

    /**
     * Empty strings count as absent, so the caller's fallbacks apply; for example, 42 gives "42",
     * while lists and maps give null.
     */
    private fun Map<String, Any?>.getStringValue(key: String): String? {
        return when (val value = this[key]) {
            is String -> value.takeIf { it.isNotEmpty() }
            is Number, is Boolean -> value.toString()
            else -> null
        }
    }

    /**
     * The entry may be a JSONObject or a JSON string; anything else, or unparseable text, gives
     * null.
     */
    private fun Map<String, Any?>.templateIdFromInfo(key: String): String? {
        val candidate = this[key] ?: return null
        val json = when (candidate) {
            is JSONObject -> candidate
            is String -> runCatching { JSONObject(candidate) }.getOrNull()
            else -> null
        } ?: return null

        // template_id is checked before templateId, and values that are blank after trimming are
        // skipped.
        val candidateKeys = arrayOf("template_id", "templateId")
        return candidateKeys.asSequence()
            .map { json.optString(it).trim() }
            .firstOrNull { it.isNotEmpty() }
    }

    /**
     * Null values are skipped; a nested Map becomes a JSON object string that keeps only String
     * keys with non-null values.
     */
    private fun flattenToStrings(params: Map<String, Any?>): Map<String, String> {
        val result = mutableMapOf<String, String>()
        params.forEach { (key, value) ->
            if (value == null) {
                return@forEach
            }
            val stringValue = when (value) {
                is String -> value
                is Number, is Boolean -> value.toString()
                is JSONObject -> value.toString()
                is Map<*, *> -> {
                    val json = JSONObject()
                    value.forEach { (mapKey, mapValue) ->
                        if (mapKey is String && mapValue != null) {
                            json.put(mapKey, mapValue)
                        }
                    }
                    json.toString()
                }
                else -> value.toString()
            }
            result[key] = stringValue
        }
        return result
    }

    /**
     * Returns null only when source is not a Map; entries with non-String keys are silently
     * dropped.
     */
    private fun toStringKeyedMap(source: Any?): Map<String, Any?>? {
        val sourceMap = source as? Map<*, *> ?: return null
        val result = mutableMapOf<String, Any?>()
        sourceMap.forEach { (key, value) ->
            if (key is String) {
                result[key] = value
            }
        }
        return result
    }

    private suspend fun submitCreateUgcInspirationRequest(
        requestBody: JSONObject,
        callback: (Boolean, code: Int?, message: String?) -> Unit
    ) {
        // Called before the request is logged, so any change it makes to the body shows in the
        // log.
        UgcPublishTracking.enrichSyncRequest(requestBody)

        BLog.info("AnchorSyncPublishUgc", "submitCreateUgcInspirationRequest request=$requestBody")
        NetworkManagerWrapper.request(
            createUgcUrl(),
            requestBody,
            object : NetworkManagerWrapper.NetRequestCallBack {
                override fun onSuccess(jsonObject: JSONObject?) {
                    BLog.info(
                        "AnchorSyncPublishUgc",
                        "submitCreateUgcInspirationRequest response=$jsonObject"
                    )
                    val ret = jsonObject?.optString("ret")
                    // A null response or an empty ret counts as success. For example, ret "1001"
                    // reports code 1001, and a non-numeric ret reports -1.
                    if (ret != "0" && !ret.isNullOrEmpty()) {
                        val errorCode = ret.toIntOrNull() ?: -1
                        val errmsg = jsonObject?.optString("errmsg").orEmpty().ifEmpty { "request_failed" }
                        BLog.error("AnchorSyncPublishUgc", "submitCreateUgcInspirationRequest failed, code=$errorCode msg=$errmsg")
                        callback(false, errorCode, errmsg)
                        return
                    }

                    // The inspiration ID is only logged; the callback receives no ID on success.
                    val data = jsonObject?.optJSONObject("data")
                    val inspirationId = data?.optString("inspiration_id")
                    BLog.info("AnchorSyncPublishUgc", "submitCreateUgcInspirationRequest success, inspirationId=$inspirationId")
                    callback(true, null, null)
                }

                override fun onFailure(throwable: Throwable?, jsonObject: JSONObject?) {
                    if (throwable != null) {
                        BLog.logThrowableWithMessage(
                            "AnchorSyncPublishUgc",
                            "submitCreateUgcInspirationRequest failure response=$jsonObject throwable=${throwable.message}",
                            throwable
                        )
                    } else {
                        BLog.error(
                            "AnchorSyncPublishUgc",
                            "submitCreateUgcInspirationRequest failure response=$jsonObject throwable=null"
                        )
                    }
                    // The code comes from ret when it is numeric, else -1; the message comes from
                    // errmsg, then the throwable's message, then "network_error".
                    val errorCode = jsonObject?.optString("ret")?.toIntOrNull() ?: -1
                    val errmsg = jsonObject?.optString("errmsg").orEmpty().ifEmpty { throwable?.message ?: "network_error" }
                    if (throwable != null) {
                        BLog.logThrowableWithMessage(
                            "AnchorSyncPublishUgc",
                            "submitCreateUgcInspirationRequest error, code=$errorCode msg=$errmsg",
                            throwable
                        )
                    } else {
                        BLog.error(
                            "AnchorSyncPublishUgc",
                            "submitCreateUgcInspirationRequest error, code=$errorCode msg=$errmsg"
                        )
                    }
                    callback(false, errorCode, errmsg)
                }
            }
        )
    }
}

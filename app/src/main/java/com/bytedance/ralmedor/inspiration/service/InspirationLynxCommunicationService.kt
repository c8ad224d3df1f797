/*
 * Bridges inspiration features to Lynx and to the publish flow. The send and report methods all go
 * through invokeImp, which builds a JSON payload tagged with an action name and posts it as one
 * Lynx event. The publish entry points optionally write pageFrom into the info's extra JSON and
 * build an OpenUGCPublish parameter. They serialise it with Gson and open the publish schema read
 * from PipPitLynxSchemaConfigSettings. Any query is appended to the URL, while the serialised info
 * travels as separate params. The object keeps no state of its own, so calls need no particular
 * order.
 */
package com.bytedance.ralmedor.inspiration.service

import android.content.Context
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.google.gson.GsonBuilder
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.openSchemeUrl
import com.mimenix.log.BLog
import com.mimenix.ugc.IInspirationLynxCommunicationService
import com.mimenix.ugc.OpenUGCPublish
import com.mimenix.ugc.UgcInspirationInfo
import org.json.JSONObject

public object InspirationLynxCommunicationService : IInspirationLynxCommunicationService {

    /**
     * Sends [action] together with [params] to Lynx as an "onSocketInspirationResult" event.
     */
    private fun invokeImp(
        action: String,
        params: Map<String, Any?>
    ) {
        // The action is put first, so a params entry with key "action" would overwrite it.
        val payload = JSONObject().apply {
            put("action", action)
            params.entries.forEach { (key, value) ->
                put(key, value)
            }
        }
        LynxMsgCenter.sendEvent("onSocketInspirationResult", "", payload) {}
    }

    /**
     * Although named sendPayload, this always tags the event as "delete".
     */
    public override fun sendPayload(params: Map<String, Any?>) {
        invokeImp(action = "delete", params = params)
    }

    public fun sendLike(params: Map<String, Any>) {
        invokeImp(action = "like", params = params)
    }

    public fun sendUnlike(params: Map<String, Any>) {
        invokeImp(action = "unlike", params = params)
    }

    public fun sendPreview(inspirationId: String, pageToken: String) {
        invokeImp(
            action = "preview",
            params = mapOf("itemId" to inspirationId, "pageToken" to pageToken)
        )
    }

    /**
     * A plain prefix test; an empty token gives false.
     */
    fun isPipPlayInfoToken(pageToken: String): Boolean {
        return pageToken.startsWith("pippit_ip_play_info_ref:")
    }

    public override fun sendEvent(inspirationId: String, pageToken: String) {
        invokeImp(
            action = "start_play",
            params = mapOf("itemId" to inspirationId, "pageToken" to pageToken)
        )
    }

    /**
     * The action follows isLiked. With org.json, putting a null value removes the key, so a null
     * inspirationId leaves "itemId" out of the payload.
     */
    public override fun reportResult(
        inspirationId: String?,
        isLiked: Boolean,
        likeCount: Long,
        pageToken: String
    ) {
        invokeImp(
            action = if (isLiked) "like" else "unlike",
            params = mapOf(
                "itemId" to inspirationId,
                "like_count" to likeCount,
                "pageToken" to pageToken
            )
        )
    }

    public override fun launchInspiration(context: Context, info: UgcInspirationInfo, query: JSONObject) {
        openPublishWithQuery(context, info, query)
    }

    /**
     * Both overloads turn on the share guide and pass the operation id; this one sends no query.
     */
    fun openUGCPublishWithOperation(
        context: Context,
        info: UgcInspirationInfo?,
        pageFrom: String?,
        publishOperationId: String
    ): Boolean {
        return openPublishWithQuery(
            context,
            info?.injectPageFrom(pageFrom),
            null,
            true,
            publishOperationId
        )
    }

    fun openUGCPublishWithOperation(
        context: Context,
        info: UgcInspirationInfo?,
        query: JSONObject?,
        pageFrom: String?,
        publishOperationId: String
    ): Boolean {
        return openPublishWithQuery(
            context,
            info?.injectPageFrom(pageFrom),
            query,
            true,
            publishOperationId
        )
    }

    /**
     * The query always holds save_task_token and adds publish_task_token only when it is given.
     * The share guide and operation id keep their defaults.
     */
    fun publishWithSaveTask(
        context: Context,
        info: UgcInspirationInfo?,
        saveTaskToken: String,
        publishTaskToken: String? = null,
        pageFrom: String? = null
    ): Boolean {
        val normalizedInfo = info?.injectPageFrom(pageFrom)
        val query = JSONObject().apply {
            put("save_task_token", saveTaskToken)
            if (publishTaskToken != null) {
                put("publish_task_token", publishTaskToken)
            }
        }
        return openPublishWithQuery(context, normalizedInfo, query)
    }

    /**
     * A blank pageFrom returns the receiver unchanged. A blank extra starts from an empty object.
     * Existing reportParams keys are kept, and pageFrom is written under both "pageFrom" and
     * "page_from". If extra is not valid JSON, the failure is logged and the original info is
     * returned.
     */
    private fun UgcInspirationInfo.injectPageFrom(pageFrom: String?): UgcInspirationInfo {
        if (pageFrom.isNullOrBlank()) return this
        return runCatching {
            if (extra.isBlank()) JSONObject() else JSONObject(extra)
        }.fold(
            onSuccess = { extraJson ->
                val reportParams = extraJson.optJSONObject("reportParams") ?: JSONObject()
                reportParams.put("pageFrom", pageFrom)
                reportParams.put("page_from", pageFrom)
                extraJson.put("reportParams", reportParams)
                copy(extra = extraJson.toString())
            },
            onFailure = { error ->
                BLog.warnf(
                    "InspirationLynxCommunicationService",
                    "skip publish page_from injection because extra is invalid",
                    error
                )
                this
            }
        )
    }

    /**
     * Unlike openPublishWithQuery, this passes no query and no share-guide or operation flags, so
     * the schema opens as configured.
     */
    public fun openUGCPublish(context: Context, ugcInspirationInfo: UgcInspirationInfo?) {
        if (ugcInspirationInfo == null) {
            BLog.warn("InspirationLynxCommunicationService", "openUGCPublish error, ugcInspirationInfo is null")
            return
        }
        // The schema is read from settings on every call rather than cached.
        val schema = PipPitLynxSchemaConfigSettings::class.obtainConfig().inspirationConfig
            .publishInspiration
            .schema
        val param = OpenUGCPublish(ugcInspirationInfo)
        val json = GsonBuilder().create().toJson(param)
        val paramJsonObject = parseJsonOrNull(json)
        BLog.info("InspirationLynxCommunicationService", "publishDeepLink => $schema, params => $paramJsonObject")
        openScheme(
            context,
            schema,
            null,
            paramJsonObject
        )
    }

    private fun openScheme(
        context: Context,
        schema: String,
        params: JSONObject?,
        ugcParams: JSONObject?
    ): Boolean {
        // The URL is changed only when params is non-null. ugcParams is never merged into the URL;
        // it is handed to openSchemeUrl separately.
        val paramsJsonSchema = params?.let {
            UrlUtils.appendJsonParams(schema, it)
        } ?: schema
        BLog.info("InspirationLynxCommunicationService", "openScheme: $paramsJsonSchema")
        return openSchemeUrl(
            context,
            paramsJsonSchema,
            params = ugcParams
        )
    }

    private fun openPublishWithQuery(
        context: Context,
        ugcInspirationInfo: UgcInspirationInfo?,
        query: JSONObject?,
        publishSuccessShareGuideEnabled: Boolean = false,
        publishOperationId: String? = null
    ): Boolean {
        // A null info stops here and returns false without opening anything.
        if (ugcInspirationInfo == null) {
            BLog.warn("InspirationLynxCommunicationService", "openUGCPublishWithQuery error, ugcInspirationInfo is null")
            return false
        }
        val schema = PipPitLynxSchemaConfigSettings::class.obtainConfig().inspirationConfig
            .publishInspiration
            .schema
        // takeIf turns false and blank ids into null. Gson's default serializer omits null fields,
        // so these keys appear only when set. For example, publishSuccessShareGuideEnabled = false
        // is left out entirely.
        val param = OpenUGCPublish(
            ugcInspirationInfo = ugcInspirationInfo,
            publishSuccessShareGuideEnabled = publishSuccessShareGuideEnabled.takeIf { it },
            publishOperationId = publishOperationId.takeIf { !it.isNullOrBlank() }
        )
        val json = GsonBuilder().create().toJson(param)
        val paramJsonObject = parseJsonOrNull(json)
        BLog.info(
            "InspirationLynxCommunicationService",
            "publishDeepLink => $schema, query => $query, params => $paramJsonObject"
        )
        return openScheme(context, schema, query, paramJsonObject)
    }
}

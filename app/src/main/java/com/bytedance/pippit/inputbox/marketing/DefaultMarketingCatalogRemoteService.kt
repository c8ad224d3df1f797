/*
 * Fetches marketing hooks, visual styles and showcases from the server as POST requests with JSON
 * bodies. Each public loader builds a JSONObject and passes it to requestData, which runs the call
 * on the IO dispatcher, checks the `ret` code in the envelope and maps the `data` object onto the
 * requested class with Gson. Optional filters that are null or blank are left out of the body.
 * Problems found after the network call, such as a non-zero ret, a missing data object or
 * unparsable text, surface as MarketingCatalogRemoteException.
 */
package com.bytedance.pippit.inputbox.marketing

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 营销内容库远端请求实现。
 */
class DefaultMarketingCatalogRemoteService(
    private val gson: Gson = Gson(),
) : MarketingCatalogRemoteService {

    override suspend fun loadHookIndex(
        tabId: String?,
        templateOnly: Boolean,
    ): MarketingHookCatalog {
        // tab_id is added only when it is non-blank after trimming, so " 12 " is sent as "12" and
        // "  " is omitted.
        val request = JSONObject().put("key_only", templateOnly)
            .putTrimmedString(tabId, "tab_id")
        return requestData(
            path = PATH_GET_MARKETING_HOOKS,
            body = request,
            clazz = MarketingHookCatalog::class.java,
        )
    }

    override suspend fun loadHooks(ids: List<String>): List<MarketingHook> {
        // An empty list fails with IllegalArgumentException before any request is made.
        require(ids.isNotEmpty()) { "hook_ids must not be empty" }
        val request = JSONObject().put("hook_ids", ids.toJsonArray())
        return requestData(
            path = PATH_MGET_MARKETING_HOOKS,
            body = request,
            clazz = MarketingHookDetailData::class.java,
        ).hooks
    }

    override suspend fun loadVisualStyles(
        tabId: String?,
    ): MarketingVisualStyleCatalog {
        val request = JSONObject()
            .putTrimmedString(tabId, "tab_id")
        return requestData(
            path = PATH_GET_MARKETING_VISUAL_STYLES,
            body = request,
            clazz = MarketingVisualStyleCatalog::class.java,
        )
    }

    override suspend fun loadShowcaseIndex(
        tabId: String?,
        groupIdFilter: String?,
        templateOnly: Boolean,
    ): MarketingShowcaseCatalog {
        // Here the tab id is sent under the "category" key, not "tab_id", and group_id goes first.
        val request = JSONObject().put("key_only", templateOnly)
            .putTrimmedString(groupIdFilter, "group_id")
            .putTrimmedString(tabId, "category")
        return requestData(
            path = PATH_GET_MARKETING_SHOWCASES,
            body = request,
            clazz = MarketingShowcaseCatalog::class.java,
        )
    }

    override suspend fun loadInspirations(
        ids: List<String>,
    ): List<MarketingInspiration> {
        // Only 1 to 20 ids are accepted, so a list of 0 or 21 ids throws before any request is
        // made.
        require(ids.size in 1..20) { "inspiration_id_list size must be in 1..20" }
        val request = JSONObject().put("inspiration_id_list", ids.toJsonArray())
        return requestData(
            path = PATH_BATCH_GET_MARKETING_SHOWCASE_DETAILS,
            body = request,
            clazz = MarketingShowcaseDetailData::class.java,
        ).inspirations
    }

    private suspend fun <T> requestData(
        path: String,
        body: JSONObject,
        clazz: Class<T>,
    ): T = withContext(Dispatchers.IO) {
        // getOrThrow rethrows a failed request as it is, without wrapping it in
        // MarketingCatalogRemoteException.
        val raw = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath(path)
            .setMethod("POST")
            .request(body)
            .getOrThrow()

        // 服务端统一返回 `ret + data`，先解析顶层 JSON，再校验 ret 并解析 data。
        val json = parseJsonObject(path, raw)
        // ret is compared as a string, so a numeric 0 in the JSON passes as "0", and a response
        // with no ret is treated as success.
        val errorCode = json.getJsonString("ret")
        if (errorCode != null && errorCode != "0") {
            throw MarketingCatalogRemoteException(
                path = path,
                ret = errorCode,
                message = json.getJsonString("errmsg"),
                logId = json.getJsonString("log_id"),
            )
        }

        // data must be a JSON object, so a missing, null, array or primitive value throws. At this
        // point the ret passed along is either null or "0".
        val data = json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw MarketingCatalogRemoteException(
                path = path,
                ret = errorCode,
                message = "response data is null",
                logId = json.getJsonString("log_id"),
            )

        // A null result is turned into an exception; a JsonSyntaxException thrown by fromJson is
        // not caught here.
        gson.fromJson(data, clazz)
            ?: throw MarketingCatalogRemoteException(
                path = path,
                ret = errorCode,
                message = "response data cannot be parsed",
                logId = json.getJsonString("log_id"),
            )
    }

    private fun parseJsonObject(
        path: String,
        raw: String,
    ): JsonObject {
        // 解析失败时统一转换为 MarketingCatalogRemoteException。
        return try {
            // Catching RuntimeException covers both malformed text (JsonSyntaxException) and valid
            // JSON whose top level is not an object, for example "[]" (IllegalStateException).
            JsonParser.parseString(raw).asJsonObject
        } catch (throwable: RuntimeException) {
            BLog.warnf(
                "MarketingCatalogRemote",
                "marketing catalog parse failed, path=$path",
                throwable,
            )
            throw MarketingCatalogRemoteException(
                path = path,
                ret = null,
                message = "response cannot be parsed",
                logId = null,
                cause = throwable,
            )
        }
    }

    /**
     * An absent key and a JSON null both give null; primitives are returned through asString.
     */
    private fun JsonObject.getJsonString(key: String): String? = get(key)
        ?.takeIf { !it.isJsonNull }
        ?.asString

    /**
     * The JSONArray keeps the order of the list.
     */
    private fun List<String>.toJsonArray(): JSONArray = JSONArray().apply {
        forEach(::put)
    }

    private fun JSONObject.putTrimmedString(
        value: String?,
        key: String,
    ): JSONObject {
        // On null or blank input the receiver is returned unchanged, so calls can still be
        // chained.
        val trimmedValue = value?.trim()?.takeIf(String::isNotEmpty) ?: return this
        return put(key, trimmedValue)
    }

    private companion object {
        const val PATH_GET_MARKETING_HOOKS = "/api/biz/v1/marketing/get_marketing_hooks"
        const val PATH_MGET_MARKETING_HOOKS = "/api/biz/v1/marketing/mget_marketing_hooks"
        const val PATH_GET_MARKETING_VISUAL_STYLES = "/api/biz/v1/marketing/get_marketing_video_visual_styles"
        const val PATH_GET_MARKETING_SHOWCASES = "/api/biz/v1/marketing/get_marketing_showcases"
        const val PATH_BATCH_GET_MARKETING_SHOWCASE_DETAILS =
            "/api/biz/v1/marketing/batch_get_marketing_showcase_detail"
    }
}

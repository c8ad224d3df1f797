package com.lm.components.network.network

import android.util.Pair
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedOutput
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import java.io.IOException

/**
 * Runs NetworkManager's requests through INetworkApi: the sync forms retry up to retryCount
 * more times on failure, the async forms report to an INetWorker.OnRequestListener.
 */
class NetWorker {

    private fun api(url: String, query: MutableMap<String, String>): Pair<INetworkApi, String> {
        val parsed = UrlUtils.parseUrl(url, query) ?: throw IOException("bad url $url")
        return Pair(RetrofitUtils.a(parsed.first, INetworkApi::class.java), parsed.second)
    }

    private fun toHeaders(map: Map<String, String>?): List<Header> = map?.map { Header(it.key, it.value) } ?: emptyList()

    private fun json(obj: JSONObject): JsonObject = JsonParser.parseString(obj.toString()).asJsonObject

    private fun <T> retry(retryCount: Int, call: () -> SsResponse<T>): SsResponse<T> {
        var attempt = 0
        while (true) {
            try {
                return call()
            } catch (e: Exception) {
                if (attempt++ >= retryCount) throw e
            }
        }
    }

    private fun enqueue(call: Call<String>, url: String, listener: INetWorker.OnRequestListener) {
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: SsResponse<String>) = listener.onResponse(response)
            override fun onFailure(call: Call<String>, t: Throwable) =
                listener.onError(t as? Exception ?: Exception(t), url)
        })
    }

    fun executeGetSync(url: String, maxLength: Int): SsResponse<String> {
        val query = mutableMapOf<String, String>()
        val apiAndPath = api(url, query)
        return apiAndPath.first.doGet(true, maxLength, apiAndPath.second, query, emptyList(), RequestContext()).execute()
    }

    fun getSync(url: String, secData: Boolean, params: Map<String, String>?, retryCount: Int): SsResponse<String> =
        getSyncWithFields(url, secData, params, null, retryCount)

    fun getSyncWithFields(
        url: String, secData: Boolean, params: Map<String, String>?, extraHeaders: Map<String, String>?, retryCount: Int
    ): SsResponse<String> = retry(retryCount) {
        val query = mutableMapOf<String, String>()
        val apiAndPath = api(url, query)
        params?.let { query.putAll(it) }
        apiAndPath.first.doGet(secData, -1, apiAndPath.second, query, toHeaders(extraHeaders), RequestContext()).execute()
    }

    fun postJsonSyncDefault(url: String, postParams: JSONObject, retryCount: Int): SsResponse<String> =
        postJsonSyncWithHeaders(url, postParams, true, null, null, retryCount)

    fun postJsonSyncWithHeaders(
        url: String, postParams: JSONObject, secData: Boolean, extraHeaders: Map<String, String>?,
        controllers: Array<out IRequestController>?, retryCount: Int
    ): SsResponse<String> = executePostSync(url, postParams, secData, extraHeaders, null, controllers, retryCount)

    fun executePostSync(
        url: String, postParams: JSONObject, secData: Boolean, extraHeaders: Map<String, String>?,
        extraParams: Map<String, String>?, controllers: Array<out IRequestController>?, retryCount: Int
    ): SsResponse<String> = retry(retryCount) {
        val query = mutableMapOf<String, String>()
        val apiAndPath = api(url, query)
        extraParams?.let { query.putAll(it) }
        apiAndPath.first.postJson(secData, -1, apiAndPath.second, query, json(postParams), toHeaders(extraHeaders), RequestContext()).execute()
    }

    fun postMultiPartSync(url: String, partMap: Map<String, TypedOutput>, retryCount: Int): SsResponse<String> =
        retry(retryCount) {
            val query = mutableMapOf<String, String>()
            val apiAndPath = api(url, query)
            apiAndPath.first.postMultiPart(true, -1, apiAndPath.second, query, partMap, emptyList(), RequestContext()).execute()
        }

    fun postFormSync(secData: Boolean, url: String, fieldMap: Map<String, String>, retryCount: Int): SsResponse<String> =
        retry(retryCount) {
            val query = mutableMapOf<String, String>()
            val apiAndPath = api(url, query)
            apiAndPath.first.doPost(secData, -1, apiAndPath.second, query, fieldMap, emptyList(), RequestContext()).execute()
        }

    fun postBodySync(
        secData: Boolean, url: String, queryMap: Map<String, String>, data: ByteArray,
        extraHeaders: Map<String, String>?, controllers: Array<out IRequestController>?, retryCount: Int
    ): SsResponse<String> = retry(retryCount) {
        val query = queryMap.toMutableMap()
        val apiAndPath = api(url, query)
        apiAndPath.first.postBody(secData, -1, apiAndPath.second, query, TypedByteArray(extraHeaders?.get("Content-Type"), data),
            toHeaders(extraHeaders), RequestContext()).execute()
    }

    fun executePost(
        appId: Int, url: String, postParams: JSONObject, encrypt: Boolean, extraHeaders: Map<String, String>?,
        controllers: Array<out IRequestController>?, listener: INetWorker.OnRequestListener
    ) {
        val query = mutableMapOf<String, String>()
        val apiAndPath = api(url, query)
        enqueue(apiAndPath.first.postJson(true, -1, apiAndPath.second, query, json(postParams), toHeaders(extraHeaders), RequestContext()), url, listener)
    }

    fun postJsonAsync(url: String, postParams: JSONObject, listener: INetWorker.OnRequestListener, retryCount: Int) {
        Thread {
            try {
                listener.onResponse(postJsonSyncDefault(url, postParams, retryCount))
            } catch (e: Exception) {
                listener.onError(e, url)
            }
        }.start()
    }

    fun executeGet(
        url: String, addCommonParams: Boolean, requestParams: Map<String, String>,
        listener: INetWorker.OnRequestListener, maxLength: Int
    ) {
        val query = mutableMapOf<String, String>()
        val apiAndPath = api(url, query)
        query.putAll(requestParams)
        enqueue(apiAndPath.first.doGet(addCommonParams, maxLength, apiAndPath.second, query, emptyList(), RequestContext()), url, listener)
    }

    fun executePostForm(
        addCommonParams: Boolean, url: String, queryParams: Map<String, String>, formParams: Map<String, String>,
        headers: Map<String, String>, controllers: Array<IRequestController>, listener: INetWorker.OnRequestListener,
        maxLength: Int
    ) {
        val query = queryParams.toMutableMap()
        val apiAndPath = api(url, query)
        enqueue(apiAndPath.first.doPost(addCommonParams, maxLength, apiAndPath.second, query, formParams, toHeaders(headers), RequestContext()), url, listener)
    }

    fun executePostBody(
        addCommonParams: Boolean, url: String, queryParams: Map<String, String>, body: ByteArray,
        headers: Map<String, String>, controllers: Array<IRequestController>, listener: INetWorker.OnRequestListener,
        maxLength: Int
    ) {
        val query = queryParams.toMutableMap()
        val apiAndPath = api(url, query)
        enqueue(apiAndPath.first.postBody(addCommonParams, maxLength, apiAndPath.second, query,
            TypedByteArray(headers["Content-Type"], body), toHeaders(headers), RequestContext()), url, listener)
    }
}

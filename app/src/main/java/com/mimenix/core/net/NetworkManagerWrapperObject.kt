package com.mimenix.core.net

import com.bytedance.common.utility.NetworkUtils
import com.bytedance.frameworks.baselib.network.http.util.IDownloadPublisher
import com.bytedance.frameworks.baselib.network.http.util.TaskInfo
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.client.Response
import com.lm.components.network.NetworkManager
import com.lm.components.network.network.INetWorker
import com.lm.components.network.network.IRequestController
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream

/**
 * The app's call forms over [NetworkManager]: each request hands on to the manager's request that
 * does the same thing. Callback forms run the request on a background thread. Listeners added
 * with [whenInitialized] before [notifyInitialized] are told once it is called; later ones at once.
 */
object NetworkManagerWrapper {

    @JvmStatic
    val instance: NetworkManagerWrapper get() = this

    private val manager: NetworkManager get() = NetworkManager.instance
    private val executor = Executors.newCachedThreadPool()
    private val initListeners = CopyOnWriteArrayList<NetworkInitListener>()
    private val commonParams = HashMap<String, String>()

    @Volatile
    var isInitialized: Boolean = false
        private set

    interface NetRequestCallBack {
        fun onSuccess(jsonObject: JSONObject?)
        fun onFailure(throwable: Throwable?, jsonObject: JSONObject?)
    }

    fun notifyInitialized() {
        isInitialized = true
        while (initListeners.isNotEmpty()) {
            initListeners.removeAt(0).onNetworkInitialized()
        }
    }

    fun whenInitialized(listener: NetworkInitListener) {
        if (isInitialized) listener.onNetworkInitialized() else initListeners.add(listener)
        if (isInitialized && initListeners.remove(listener)) listener.onNetworkInitialized()
    }

    /** Common query text for requests to [url] (the settings address). */
    fun setCommonParams(url: String, params: String, append: Boolean) {
        synchronized(commonParams) {
            commonParams[url] = if (append) commonParams[url]?.let { "$it&$params" } ?: params else params
        }
    }

    fun getCommonParams(url: String): String? = synchronized(commonParams) { commonParams[url] }

    fun isNetworkAvailable(): Boolean = manager.getContext()?.let { NetworkUtils.isNetworkAvailable(it) } ?: false

    // ---- POST, JSON body ----

    fun postSync(url: String, json: JSONObject): SsResponse<String>? = manager.requestPost(url, json, 0)

    fun postJsonSimple(url: String, json: JSONObject): SsResponse<String>? = postSync(url, json)

    fun postJson(url: String, json: JSONObject, timeout: Long = 0L): SsResponse<String>? = postSync(url, json)

    fun post(url: String, json: JSONObject, headers: Map<String, String>): SsResponse<String>? =
        postSyncWithHeaderParams(url, json, headers, null)

    fun postSyncWithHeaders(url: String, json: JSONObject, headers: Map<String, String>?): SsResponse<String>? =
        postSyncWithHeaderParams(url, json, headers, null)

    fun postSyncWithHeaderParams(
        url: String,
        jsonObject: JSONObject,
        headerParams: Map<String, String>?,
        params: Map<String, String>?,
    ): SsResponse<String>? = manager.requestPostWithHeaders(url, jsonObject, true, headerParams, params, null, 0)

    fun postSyncWithHeaderParamsCode(
        url: String,
        json: JSONObject,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        fixMaxLength: Boolean = false,
    ): SsResponse<String>? = postSyncWithHeaderParams(url, json, headers, params)

    fun postJsonWithCookie(
        url: String,
        body: JSONObject,
        addCommonParams: Boolean,
        headers: Map<String, String>?,
        queryParams: Map<String, String>?,
        controllers: Array<out IRequestController>?,
        retryTimes: Int,
        bypassCookie: Boolean,
    ): SsResponse<String>? = manager.requestPostWithHeaders(url, body, addCommonParams, headers, queryParams, controllers, retryTimes)

    /** Posts on a background thread; the body's JSON goes to onSuccess, a failure to onFailure. */
    fun postJson(url: String, json: JSONObject, callBack: NetRequestCallBack) {
        executor.execute {
            try {
                val response = postSync(url, json)
                val body = response?.body()
                if (response != null && response.isSuccessful && body != null) {
                    callBack.onSuccess(JSONObject(body))
                } else {
                    callBack.onFailure(IllegalStateException("request failed: ${response?.code()}"), null)
                }
            } catch (e: Throwable) {
                callBack.onFailure(e, null)
            }
        }
    }

    fun request(url: String, json: JSONObject, callBack: NetRequestCallBack) = postJson(url, json, callBack)

    fun postAsync(
        urlString: String,
        json: JSONObject,
        customHeaderEnable: Boolean,
        mapHeader: Map<String, String>?,
        onRequestListener: INetWorker.OnRequestListener,
    ) {
        manager.requestAsync(0, urlString, json, customHeaderEnable, mapHeader, null, onRequestListener)
    }

    // ---- POST, other bodies ----

    fun postFields(needCommonParams: Boolean, url: String, fields: Map<String, String>, maxResponseMb: Int = -1): SsResponse<String>? =
        manager.requestForm(needCommonParams, url, fields, 0)

    fun postBytesWithCode(
        needCommonParams: Boolean,
        url: String,
        queryMap: Map<String, String>,
        data: ByteArray,
        headers: Map<String, String>?,
        controllers: Array<out IRequestController>?,
        maxResponseMb: Int = -1,
    ): SsResponse<String>? = manager.requestWithData(needCommonParams, url, queryMap, data, headers, controllers, 0)

    /** gzip true sends the data gzip-compressed (Content-Encoding: gzip). */
    fun postBytes(
        needCommonParams: Boolean,
        url: String,
        headerMap: MutableMap<String, String>,
        data: ByteArray,
        gzip: Boolean?,
        allowForceGzip: Boolean?,
    ): SsResponse<String>? {
        val body = if (gzip == true) gzip(data, headerMap) else data
        return manager.requestWithData(needCommonParams, url, emptyMap(), body, headerMap, null, 0)
    }

    /** Posts data compressed as [compressType] asks, and returns the response body. */
    fun postCompressed(url: String, data: ByteArray, compressType: NetworkUtils.CompressType, contentType: String): String? {
        val headers = mutableMapOf("Content-Type" to contentType)
        val body = if (compressType == NetworkUtils.CompressType.GZIP) gzip(data, headers) else data
        return manager.requestWithData(false, url, emptyMap(), body, headers, null, 0).body()
    }

    /** The data gzip-compressed, with Content-Encoding: gzip set in [headers]. */
    private fun gzip(data: ByteArray, headers: MutableMap<String, String>): ByteArray {
        headers["Content-Encoding"] = "gzip"
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(data) }
        return out.toByteArray()
    }

    // ---- GET ----

    fun get(
        url: String,
        headers: Map<String, String>?,
        needCommonParams: Boolean = true,
        maxResponseMb: Int = -1,
    ): SsResponse<String>? = manager.requestGetWithHeaders(url, needCommonParams, null, headers, 0)

    fun getSimple(url: String, headers: Map<String, String>?): SsResponse<String>? = get(url, headers)

    fun getWithParams(url: String, headers: Map<String, String>?, params: Map<String, String>?): SsResponse<String>? =
        manager.requestGetWithHeaders(url, true, params, headers, 0)

    fun getWithParams(
        urlString: String,
        customHeaderEnable: Boolean,
        mapHeader: Map<String, String>?,
        params: Map<String, String>?,
    ): SsResponse<String>? = manager.requestGetWithHeaders(urlString, customHeaderEnable, params, mapHeader, 0)

    fun getAsync(url: String, needCommonParams: Boolean, headers: Map<String, String>?, listener: INetWorker.OnRequestListener) {
        manager.executeGet(url, needCommonParams, headers.orEmpty(), listener, 0)
    }

    /** A HEAD request: the status and headers, no body. */
    fun head(
        url: String,
        needCommonParams: Boolean,
        queryMap: Map<String, String>,
        headers: Map<String, String>?,
        controllers: Array<out IRequestController>?,
    ): SsResponse<Void>? {
        val full = if (queryMap.isEmpty()) url else url + (if (url.contains('?')) "&" else "?") +
            queryMap.entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }
        val connection = URL(full).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            headers?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            val code = connection.responseCode
            val headerList = connection.headerFields.filterKeys { it != null }
                .flatMap { (k, values) -> values.map { Header(k, it) } }
            return SsResponse.success(null, Response(full, code, connection.responseMessage ?: "", headerList, null))
        } finally {
            connection.disconnect()
        }
    }

    // ---- streams and files ----

    fun openStream(url: String, headers: Map<String, String>): InputStream? = manager.openStream(url, headers)

    fun openStreamWithParams(url: String, headers: Map<String, String>, queryParams: Map<String, String>?): InputStream? =
        manager.openStreamWithParams(url, headers, queryParams)

    fun fetchBytes(maxBytes: Int, url: String): ByteArray? = manager.downloadBytes(maxBytes, url)

    fun download(
        maxSize: Int,
        url: String,
        dir: String,
        altDir: String,
        name: String,
        publisher: IDownloadPublisher<String>,
        key: String,
        task: TaskInfo,
        headers: Map<String, String>,
        outIp: Array<String>,
        outSize: IntArray,
    ): Boolean = manager.download(maxSize, url, dir, altDir, name, publisher, key, task, headers, outIp, outSize)
}

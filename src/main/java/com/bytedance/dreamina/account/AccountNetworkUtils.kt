/*
 * Sends account-related GET, form POST and multipart upload requests through TTNet Retrofit
 * services. Each request splits its URL with UrlUtils.parseUrl into a base, a relative path and a
 * query map. It then takes the INetworkApi for that base from a shared cache, creating one if
 * needed, copies the headers, and runs the call inside DreaminaRequester.doRequest. getOrNull
 * turns a failed request into null, and a null or blank URL returns null before any work. The POST
 * paths add NetworkParams common params, and uploadFile builds a multipart body and passes it to
 * executePostMultiPart. Every method can first be taken over by PatchProxy.
 */
package com.bytedance.dreamina.account

import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedFile
import com.bytedance.retrofit2.mime.TypedOutput
import com.bytedance.retrofit2.mime.TypedString
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.ttnet.INetworkApi
import com.bytedance.ttnet.utils.RetrofitUtils
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

object AccountNetworkUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        // Both patch results are ignored, and object initialization continues either way.
        if (changeQuickRedirect != null && PatchProxy.a(
                null,
                changeQuickRedirect, true, 19055
            ).a
        ) {
        }
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect, false, 19057
            ).a
        ) {
        }
    }

    /**
     * Keyed by base URL, so requests to different paths on the same host share one service, and
     * the concurrent map lets several threads read and insert.
     */
    private val apiCache = ConcurrentHashMap<String, INetworkApi>()

    /**
     * Returns the cached service for url, or creates one with RetrofitUtils.createSsService and
     * stores it for later calls.
     */
    private fun getNetworkApi(url: String): INetworkApi =
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(url, this, changeQuickRedirect, false, 19052)
            if (patchProxyResult.a) {
                patchProxyResult.b as INetworkApi
            } else apiCache[url] ?: (RetrofitUtils.createSsService(url, INetworkApi::class.java)
                .also { apiCache[url] = it })
        } else apiCache[url] ?: (RetrofitUtils.createSsService(url, INetworkApi::class.java)
            .also { apiCache[url] = it })

    fun executeGet(
        requestTimeout: Int,
        url: String?,
        headers: List<Header?>?
    ): SsResponse<*>? {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                requestTimeout, url, headers,
                this, changeQuickRedirect, false, 19056
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as SsResponse<*>?
            }
        }
        if (url.isNullOrBlank()) {
            return null
        }
        // parseUrl fills this empty map and returns a pair: the first part selects the cached
        // service and the second is the path handed to the call.
        val queryParams = mutableMapOf<String, String>()
        val urlPair =
            UrlUtils.parseUrl(url, queryParams)
        val baseUrl = urlPair.first as String
        val relativeUrl = urlPair.second as String
        val api = getNetworkApi(baseUrl)
        val myHeaders: MutableList<Header> = LinkedList()
        // Null entries are dropped, and each remaining header is rebuilt from its a() and b()
        // values into a new list.
        if (headers != null && !headers.isEmpty()) {
            for (header in headers) {
                if (header != null) {
                    myHeaders.add(Header(header.a(), header.b()))
                }
            }
        }
        return DreaminaRequester.doRequest(api) {
            it.doGet(
                true, requestTimeout, relativeUrl,
                queryParams, myHeaders, null
            )
        }.getOrNull()
    }

    /**
     * inputParams is changed in place, so the caller's map ends up holding the common params too.
     */
    private fun executePostMultiPart(
        requestTimeout: Int,
        url: String?,
        inputParams: MutableMap<String, TypedOutput>,
        vararg headers: Header
    ): SsResponse<String>? {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                requestTimeout, url, inputParams, headers,
                this, changeQuickRedirect, false, 19053
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as SsResponse<String>?
            }
        }
        if (url.isNullOrBlank()) {
            return null
        }
        val queryParams = mutableMapOf<String, String>()
        val urlPair = UrlUtils.parseUrl(url, queryParams)
        val baseUrl = urlPair.first as String
        val relativeUrl = urlPair.second as String
        val api =
            getNetworkApi(baseUrl)
        val headersInner: MutableList<Header> = LinkedList()
        for (header in headers) {
            headersInner.add(Header(header.a(), header.b()))
        }

        // Insert common params
        val commonParams = mutableMapOf<String, String>()
        // Each common param becomes a TypedString part and replaces any caller part with the same
        // name.
        NetworkParams.putCommonParams(commonParams, true)
        if (!commonParams.isEmpty()) {
            for ((key, value) in commonParams) {
                inputParams[key] = TypedString(value)
            }
        }
        return DreaminaRequester.doRequest(api) {
            it.postMultiPart(
                requestTimeout,
                relativeUrl,
                queryParams,
                inputParams,
                headersInner
            )
        }.getOrNull()
    }

    fun executePost(
        requestTimeout: Int,
        url: String?,
        postParams: Map<String, String>,
        headers: List<Header?>?
    ): SsResponse<*>? {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    requestTimeout, url, postParams, headers,
                    this, changeQuickRedirect, false, 19058
                )
            if (patchProxyResult.a) {
                return patchProxyResult.b as SsResponse<*>?
            }
        }
        if (url.isNullOrBlank()) {
            return null
        }
        val queryParams = mutableMapOf<String, String>()
        val urlPair =
            UrlUtils.parseUrl(url, queryParams)
        val baseUrl = urlPair.first as String
        val relativeUrl = urlPair.second as String
        val api = getNetworkApi(baseUrl)
        val myHeaders: MutableList<Header> =
            LinkedList()
        if (headers != null && !headers.isEmpty()) {
            for (header in headers) {
                if (header != null) {
                    myHeaders.add(Header(header.a(), header.b()))
                }
            }
        }
        // postParams is copied so that adding common params never touches the caller's map.
        val inputParams1 = mutableMapOf<String, String>()
        if (!postParams.isEmpty()) {
            for ((key, value) in postParams) {
                inputParams1[key] = value
            }
        }

        // Insert common params
        val ignoreCommon = inputParams1["account_sdk_ignore_common_param"]
        if (ignoreCommon != "1") {
            NetworkParams.putCommonParams(inputParams1, true)
        }

        return DreaminaRequester.doRequest(api) {
            it.doPost(
                requestTimeout, relativeUrl, queryParams,
                inputParams1, myHeaders, null
            )
        }.getOrNull()
    }

    fun uploadFile(
        requestTimeout: Int, url: String?,
        paramName: String, fileName: String?, extra: MutableMap<String, String>?,
        headers: MutableList<Header?>?,
    ): SsResponse<String>? {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(
                    arrayOf<Any?>(requestTimeout, url, paramName, fileName, extra, headers),
                    this, changeQuickRedirect, false, 19054
                )
            if (patchProxyResult.a) {
                return patchProxyResult.b as SsResponse<String>?
            }
        }
        if (url.isNullOrBlank()) {
            return null
        }
        // Extra entries become text parts before the file part is added, so an extra key equal to
        // paramName is replaced by the file.
        val dataforRequest = mutableMapOf<String, TypedOutput>()
        if (!extra.isNullOrEmpty()) {
            for ((key, value) in extra) {
                dataforRequest[key] = TypedString(value)
            }
        }
        dataforRequest[paramName] = TypedFile(null, PolarisFileWrapper(fileName))
        // A null list gives no headers, and null entries are removed before spreading into the
        // vararg.
        val headersArr = headers?.filterNotNull()?.toTypedArray() ?: emptyArray()

        // The URL is parsed again inside executePostMultiPart, which also adds the common params
        // to dataforRequest.
        return executePostMultiPart(
            requestTimeout, url, dataforRequest, *headersArr
        )
    }

}

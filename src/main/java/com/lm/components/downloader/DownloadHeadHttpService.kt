/*
 * Sends HTTP HEAD requests for the downloader. The URL is split by UrlUtils.parseUrl into a pair
 * while bodyKvs is filled, the library headers are converted to the client's Header type, and the
 * call is executed synchronously. The response is captured in an IDownloadHeadHttpConnection,
 * which reads the code and headers from it and can cancel the same call. Null is returned for an
 * empty URL, a failed parse, a null API from RetrofitUtils.a, or a failed network check.
 */
package com.lm.components.downloader

import android.text.TextUtils
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.ttnet.TTNetInit
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.ss.android.socialbase.downloader.model.HttpHeader
import com.ss.android.socialbase.downloader.network.IDownloadHeadHttpConnection
import com.ss.android.socialbase.downloader.network.IDownloadHeadHttpService
import java.io.IOException

class DownloadHeadHttpService : IDownloadHeadHttpService {


    @Throws(IOException::class)
    override fun downloadWithConnection(
        url: String?,
        extra_headers: List<HttpHeader>?
    ): IDownloadHeadHttpConnection? {
        if (TextUtils.isEmpty(url)) {
            return null
        }

        val bodyKvs = LinkedHashMap<String, String>()
        val pair = UrlUtils.parseUrl(url, bodyKvs) ?: return null
        // A null extra_headers gives an empty mutable list, so head always receives a list.
        val headerList = extra_headers?.map { header ->
            com.bytedance.retrofit2.client.Header(header.name, header.value)
        }?.toMutableList() ?: mutableListOf()

        val response: SsResponse<TypedInput>?
        val downloadApi = RetrofitUtils.a(pair.first, IDownloadApi::class.java)
        if (downloadApi != null) {
            // HEAD 请求使用解析出的参数表
            val call = downloadApi.head(true, pair.second, bodyKvs, headerList, RequestContext())
            val ttNetDepend = TTNetInit.getTTNetDepend()
            // The check runs after the call is built but before execute, so an unavailable network
            // returns null without sending the request.
            if (!NetworkUtils.isNetworkAvailable(ttNetDepend.a())) {
                return null
            }
            // Exceptions from execute propagate unchanged here, unlike DownloadHttpService, which
            // converts non-IO failures into IOException.
            response = call?.execute()
            return object : IDownloadHeadHttpConnection {
                override fun getResponseCode(): Int {
                    // Returns 0 when call was null and so no response was captured.
                    return response?.c() ?: 0
                }

                override fun getResponseHeaderField(name: String?): String {
                    // Returns b() of the first header whose a() equals name exactly; a null name
                    // or no match gives an empty string.
                    if (name != null) {
                        response?.d()?.forEach { header ->
                            if (header.a() == name) {
                                return header.b()
                            }
                        }
                    }
                    return ""
                }

                override fun cancel() {
                    call?.cancel()
                }
            }
        }
        // Reached only when RetrofitUtils.a returned null.
        return null
    }
}

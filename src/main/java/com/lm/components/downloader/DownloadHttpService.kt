/*
 * Runs the downloader's body requests through the same steps as DownloadHeadHttpService: parse the
 * URL into a pair plus bodyKvs, convert headers, check the network and execute. It also passes
 * maxBytes to IDownloadApi.download. The returned IDownloadHttpConnection serves the body stream,
 * response code and headers from the captured response. end() is the cleanup step: it closes the
 * stream and cancels the call if it is still open.
 */
package com.lm.components.downloader

import android.text.TextUtils
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.ttnet.TTNetInit
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.ss.android.socialbase.downloader.model.HttpHeader
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection
import com.ss.android.socialbase.downloader.network.IDownloadHttpService
import java.io.IOException
import java.io.InputStream

/**
 * Description: Http下载服务
 */
class DownloadHttpService : IDownloadHttpService {

    @Throws(IOException::class)
    override fun downloadWithConnection(
        maxBytes: Int, url: String?,
        extra_headers: List<HttpHeader>?
    ): IDownloadHttpConnection? {
        // TextUtils.isEmpty treats null and "" alike, so both return null before parsing.
        if (TextUtils.isEmpty(url)) {
            return null
        }

        val bodyKvs = LinkedHashMap<String, String>()
        val pair = UrlUtils.parseUrl(url, bodyKvs) ?: return null
        // A null extra_headers gives an empty mutable list rather than null.
        val headerList = extra_headers?.map { header ->
            Header(header.name, header.value)
        }?.toMutableList() ?: mutableListOf()

        // Declared before the try so the anonymous connection can capture it. Because the catch
        // always throws, the value is definitely assigned once the try completes.
        val response: SsResponse<TypedInput>?
        val downloadApi = RetrofitUtils.a(pair.first, IDownloadApi::class.java)
        if (downloadApi != null) {
            val call =
                downloadApi.download(true, maxBytes, pair.second, bodyKvs, headerList, RequestContext())
            val ttNetDepend = TTNetInit.getTTNetDepend()
            // Checked before execute, so no request is sent when the network is unavailable and
            // the caller gets null.
            if (!NetworkUtils.isNetworkAvailable(ttNetDepend.a())) {
                return null
            }
            // Any failure in execute is reported to the caller as an IOException.
            try {
                response = call?.execute()
            } catch (e: Exception) {
                // An IOException is rethrown as is. Any other failure, such as a RuntimeException
                // from the client, becomes an IOException with it as the cause, which keeps the
                // @Throws(IOException) contract.
                throw if (e is IOException) e else IOException(e)
            }
            return object : IDownloadHttpConnection {
                @Throws(IOException::class)
                override fun getInputStream(): InputStream? {
                    // No stream is stored in this object; getInputStream and end() each get the
                    // stream through response.f().
                    return response?.f()?.`in`()
                }

                override fun getResponseCode(): Int {
                    return response?.c() ?: 0
                }

                /**
                 * Exact-match lookup: the first header whose a() equals name supplies b(), and a
                 * null name or no match gives an empty string.
                 */
                override fun getResponseHeaderField(name: String?): String {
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

                override fun end() {
                    // Every Throwable during cleanup is caught, so end() never throws to the
                    // downloader.
                    try {
                        response?.f()?.`in`()?.let {
                            it.close()
                        }
                        // The isCanceled check skips cancelling a call that cancel() has already
                        // cancelled.
                        if (call != null && !call.isCanceled) {
                            call.cancel()
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        // Reached only when RetrofitUtils.a returned null.
        return null
    }
}

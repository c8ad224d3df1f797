/*
 * Downloads URLs over the app's INetworkApi, either fully into a byte array, as an open
 * InputStream, or into a directory, and reports timing and errors for each request. downloadBytes
 * and openStream follow the same steps: split the URL into a base and a relative path plus query
 * params, obtain an INetworkApi for the base, build the call, check connectivity, optionally start
 * CDN bandwidth sampling, execute, then either report a sample and return, or gather request info
 * and report the error before rethrowing it. fillRemoteIp and parseErrorCode are shared by both
 * paths to record the server address on the request info.
 */
package com.lm.components.network.download

import com.bytedance.common.utility.NetworkUtils
import com.bytedance.common.utility.StringUtils
import com.bytedance.frameworks.baselib.network.connectionclass.CdnDeviceBandwidthSampler
import com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo
import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.frameworks.baselib.network.http.RequestHandler
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException
import com.bytedance.frameworks.baselib.network.http.parser.StreamParser
import com.bytedance.frameworks.baselib.network.http.util.IDownloadPublisher
import com.bytedance.frameworks.baselib.network.http.util.TaskInfo
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.IMetricsCollect
import com.bytedance.retrofit2.IRequestInfo
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.ttnet.TTNetInit
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.lm.components.network.network.INetworkApi
import java.io.InputStream
import java.net.URI

object DownloadClient {

    /**
     * Takes the text before the first '|' of the exception message, but only when the message has
     * at least two '|'-separated parts; null exceptions, null messages and messages without '|'
     * all yield "".
     */
    private fun parseErrorCode(e: Exception?): String {
        if (e == null) {
            return ""
        }
        try {
            val msg = e?.message!!
            val split = msg.splitToSequence('|')
            val strings = split.toList().toTypedArray()
            if (strings.size >= 2) {
                return strings[0].toString()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return ""
    }


    /**
     * Same as openStream with no extra query params; the caller must close the returned stream.
     */
    @Throws(Exception::class)
    fun downloadStream(url: String, headers: Map<String, String>?) : InputStream? {
        return openStream(url, headers, null)
    }

    /**
     * Reads at most max_size bytes of the body into memory; returns null for an empty or
     * unparsable URL, a missing api, no network or a null response, and throws on any non-200
     * status or read failure.
     */
    @Throws(Exception::class)
    fun downloadBytes(max_size: Int, url: String): ByteArray? {
        if (StringUtils.isEmpty(url)) return null
        var params = mutableMapOf<String, String>()
        // parseUrl fills params with the URL's query values, which are then passed to the call,
        // and returns the base and the relative path.
        val parseUrl = UrlUtils.parseUrl(url, params)
        if (parseUrl == null) return null
        val first = parseUrl.first
        val second = parseUrl.second
        val api = RetrofitUtils.a(first, INetworkApi::class.java)
        if (api == null) {
            return null
        }
        var call: Call<TypedInput>? = null
        var isValidSampler = false
        var body: TypedInput? = null
        var bodyiss: InputStream? = null
        try {
            // The call is only built here; nothing is sent until execute, so the network check
            // below can still return null without a request going out.
            call = api.downloadFile(false, max_size, second,params)
            var connectionQualitySamplerHook: NetworkParams.CdnConnectionQualitySamplerHook? = null
            // Returning here still runs the finally block, which cancels the unexecuted call; the
            // sampler has not been started yet, so nothing is left to stop.
            if (!NetworkUtils.isNetworkAvailable(TTNetInit.getTTNetDepend().a())) return null
            var startMillis = System.currentTimeMillis()
            connectionQualitySamplerHook = NetworkParams.getCdnConnectionQualitySamplerHook()
            // Sampling starts only when a hook is registered and it asks for this URL;
            // isValidSampler makes the finally block stop it exactly once.
            if (connectionQualitySamplerHook != null && connectionQualitySamplerHook.cdnShouldSampling(url)) {
                CdnDeviceBandwidthSampler.getInstance().startSampling()
                isValidSampler = true
            }
            call.execute().let { response ->
                if (response == null) return null
                var logId: String? = null
                var headers: MutableList<Header>? = null
                var monitorApiError: Exception? = null
                var requestInfo: BaseHttpRequestInfo<*>? = null
                // -1 marks that no response time was taken yet; the error path copies it into
                // completeReadResponse only if that field is still not positive.
                var stop: Long =-1
                var bytes: ByteArray? = null
                var i = 0
                try {
                    stop = System.currentTimeMillis()
                    var reqContext =
                        response.b().g() as? BaseHttpRequestInfo<*>
                    requestInfo = reqContext
                    body = response.f()
                    bodyiss = body?.`in`()
                    headers = response.d()
                    logId = RetrofitUtils.a(headers, "X-TT-LOGID")
                    // First pass fills the remote address from the response headers alone; the
                    // error path calls it again with the exception so the message can supply an
                    // address when the headers did not.
                    fillRemoteIp(reqContext, headers, null)
                    i = response.c()
                    if (requestInfo != null) {
                        requestInfo!!.completeReadResponse = stop
                    }
                    // Only status 200 with a body succeeds; 200 without a body and any other
                    // status both throw, and the catch below turns them into a reported error.
                    if (i == 200 && body != null) {
                        // The body length and max_size are handed to the parser, and the handler
                        // lets it abort by cancelling the call and gives it the original URL.
                        bytes = StreamParser.stream2ByteArray(
                            max_size,
                            bodyiss,
                            body!!.length(),
                            object : RequestHandler {
                                override fun abort() {
                                    try {
                                        call?.cancel()
                                    } catch (e: Throwable) {
                                    }
                                }

                                override fun getURI(): URI {
                                    return URI.create(url)
                                }
                            })
                        if(call is IMetricsCollect){
                            (call as IMetricsCollect).doCollect()
                        }
                        val finish = System.currentTimeMillis()
                        if (requestInfo != null) {
                            requestInfo!!.requestEnd = finish
                        }
                        val cost = finish - startMillis
                        // On success the sample is reported with the time from just before execute
                        // to after the body was read.
                        NetworkParams.monitorApiSample(cost, startMillis, url, logId, requestInfo)
                        return bytes
                    } else if (i == 200 && body == null) {
                        throw IllegalArgumentException("HTTP TypedInput may not be null")
                    } else {
                        throw HttpResponseException(
                            i,
                            "get url = $url exception"
                        )
                    }
                } catch (throwable: Exception) {
                    // Every failure inside the response handling, including the two throws above,
                    // ends here so it can be reported before being rethrown.
                    monitorApiError = throwable
                }
                // Headers may have been read even when later steps failed, so the log id is looked
                // up again if it is still empty.
                if (StringUtils.isEmpty(logId)) {
                    logId = RetrofitUtils.a(headers, "X-TT-LOGID")
                }
                // When the response gave no request info, the call itself is asked for it, so
                // error reports still carry timing and address data.
                if (requestInfo == null) {
                    if (call is IRequestInfo) {
                        val reqContext = (call as IRequestInfo).getRequestInfo()
                        if (reqContext is BaseHttpRequestInfo<*>) {
                            requestInfo = reqContext
                        }
                    }
                }

                if(call is IMetricsCollect){
                    (call as IMetricsCollect).doCollect()
                }
                fillRemoteIp(requestInfo, headers, monitorApiError)

                val end = System.currentTimeMillis()
                if (requestInfo != null) {
                    if (requestInfo!!.completeReadResponse <= 0) {
                        requestInfo!!.completeReadResponse = stop
                    }
                    requestInfo!!.requestEnd = end
                    if (requestInfo!!.extraInfo != null) {
                        // Records the exception message under "ex" in the request's extra info.
                        requestInfo!!.extraInfo.put("ex", monitorApiError!!.message)
                    }
                }
                NetworkParams.monitorApiError(
                    end - startMillis,
                    startMillis,
                    url,
                    logId,
                    requestInfo,
                    monitorApiError
                )
                // After reporting, the same exception is rethrown to the outer catch, which passes
                // it on unchanged because it is an Exception.
                throw monitorApiError!!
            }
        } catch (throwable: Throwable) {
            // Any Throwable that is not an Exception is wrapped so callers only have to handle
            // Exception, as the @Throws declares.
            throw if (throwable is Exception)
                throwable
            else
                Exception(throwable.message, throwable.cause)
        } finally {
            // Runs on every exit, so the sampler is stopped even on early returns and failures.
            if (isValidSampler) CdnDeviceBandwidthSampler.getInstance().stopSampling()
            try {
                // The body has been fully copied or abandoned by now, so the stream is closed and
                // the call cancelled on success and failure alike.
                StreamParser.safeClose(bodyiss)
                call?.cancel()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }



    /**
     * 归一化元信息
     */
    private fun fillRemoteIp(
        metrics: BaseHttpRequestInfo<*>?,
        headerList: MutableList<Header>?,
        throwable: Exception?
    ) {
        // Header value wins over the address parsed from the exception message; with neither, the
        // request info is left untouched.
        var ip: String? = null
        try {
            if (!headerList.isNullOrEmpty()) {
                headerList.forEach {
                    // Header names are matched without case, and if the header appears more than
                    // once the last value is kept.
                    if ("x-net-info.remoteaddr".equals(it.a(), ignoreCase = true)) {
                        ip = it.b()
                    }
                }
            }
            if (StringUtils.isEmpty(ip)) {
                ip = parseErrorCode(throwable)
            }
            if (StringUtils.isEmpty(ip)) {
                return
            }
            // Both the request info and its request context, when it is a RequestContext, get the
            // same address.
            metrics?.let {
                metrics.remoteIp = ip
                (it.reqContext as? RequestContext)?.remoteIp = ip
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    fun openStream(
        url: String,
        headers: Map<String, String>?,
        extraHeaders: Map<String, String>?
    ): InputStream? {
        // Unlike downloadBytes, no size limit applies and the response stream is returned unread,
        // so the caller owns and must close it.
        if (StringUtils.isEmpty(url)) return null
        var params = mutableMapOf<String, String>()
        val parseUrl = UrlUtils.parseUrl(url, params) ?: return null
        var isValidSampler = false
        // extraHeaders are merged into the query params map, after and on top of the URL's own
        // values, not into the request headers.
        if (!extraHeaders.isNullOrEmpty()) {
            params.putAll(extraHeaders!!)
        }
        val headerList = mutableListOf<Header>()
        // headers become the Header list sent with the request; a null or empty map sends none.
        if (!headers.isNullOrEmpty()) {
            headers?.let {
                for ((k, v) in it) {
                    headerList.add(Header(k, v))
                }
            }
        }
        val first = parseUrl.first
        val relativePath = parseUrl.second
        val api = RetrofitUtils.a(first, INetworkApi::class.java)
        var call: Call<TypedInput>? = null
        var body: TypedInput? = null
        var bodyInput: InputStream? = null
        var throwable: Throwable? = null
        return if (api != null) {
            try {
                // Integer.MAX_VALUE is passed where downloadBytes passes its max_size.
                call = api.downloadFile(false, Integer.MAX_VALUE, relativePath,headerList, params)
                var connectionQualitySamplerHook: NetworkParams.CdnConnectionQualitySamplerHook? = null
                if (!NetworkUtils.isNetworkAvailable(TTNetInit.getTTNetDepend().a())) return null
                var startMillis = System.currentTimeMillis()
                connectionQualitySamplerHook = NetworkParams.getCdnConnectionQualitySamplerHook()
                if (connectionQualitySamplerHook != null && connectionQualitySamplerHook.cdnShouldSampling(url)) {
                    CdnDeviceBandwidthSampler.getInstance().startSampling()
                    isValidSampler = true
                }
                // Execution happens after the connectivity check; a null response returns null,
                // and the finally block still stops sampling.
                val response: SsResponse<TypedInput>? = call.execute()
                if (response == null) return null
                var logId: String? = null
                var headers: MutableList<Header>? = null
                var monitorApiError: Exception? = null
                var requestInfo: BaseHttpRequestInfo<*>? = null
                var stop: Long = -1
                var i = 0
                try {
                    stop = System.currentTimeMillis()
                    val t = response.b()
                    var reqContext = t.g() as? BaseHttpRequestInfo<*>
                    requestInfo = reqContext
                    body = response?.f()
                    bodyInput = body?.`in`()
                    headers = response?.d()
                    logId = RetrofitUtils.a(headers, "X-TT-LOGID")
                    // Same header-only address fill as in downloadBytes, redone with the exception
                    // on the error path.
                    fillRemoteIp(reqContext, headers, null)
                    i = response?.c()!!
                    if (requestInfo != null) {
                        requestInfo!!.completeReadResponse = stop
                    }
                    if (i == 200 && body != null) {
                        var timestamp = System.currentTimeMillis()
                        val cost = timestamp - startMillis
                        // The sample reported here covers the time only until the headers are
                        // available, since the body is read later by the caller.
                        NetworkParams.monitorApiSample(cost, startMillis, url, logId, requestInfo)
                        // The open stream is returned without closing it or cancelling the call;
                        // only the failure path below closes and cancels.
                        return bodyInput
                    } else if (i == 200 && body == null) {
                        throw IllegalArgumentException("HTTP TypedInput may not be null")
                    } else {
                        throw HttpResponseException(
                            i,
                            "get url = " + url + " exception"
                        )
                    }
                } catch (throwable: Exception) {
                    monitorApiError = throwable
                }
                if (StringUtils.isEmpty(logId)) {
                    logId = RetrofitUtils.a(headers, "X-TT-LOGID")
                }
                if (requestInfo == null) {
                    if (call is IRequestInfo) {
                        val reqContext = (call as IRequestInfo).getRequestInfo()
                        if (reqContext is BaseHttpRequestInfo<*>) {
                            requestInfo = reqContext
                        }
                    }
                }
                if (call is IMetricsCollect) {
                    (call as IMetricsCollect).doCollect()
                }
                fillRemoteIp(requestInfo, headers, monitorApiError)

                val end = System.currentTimeMillis()
                if (requestInfo != null) {
                    if (requestInfo!!.completeReadResponse <= 0) requestInfo!!.completeReadResponse =
                        stop
                    requestInfo!!.requestEnd = end
                    if (requestInfo!!.extraInfo != null) {
                        requestInfo!!.extraInfo.put("ex", monitorApiError!!.message)
                    }
                }
                NetworkParams.monitorApiError(
                    end - startMillis,
                    startMillis,
                    url,
                    logId,
                    requestInfo,
                    monitorApiError
                )
                throw monitorApiError!!
            } catch (t: Throwable) {
                // The failure is kept and rethrown after the finally block so that cleanup and
                // sampler stop run first.
                throwable = t
                try {
                    // On failure the partly opened body stream is closed and the call cancelled;
                    // errors during that cleanup are only printed.
                    StreamParser.safeClose(bodyInput)
                    call?.cancel()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } finally {
                if (isValidSampler) CdnDeviceBandwidthSampler.getInstance().stopSampling()
            }


            // Non-Exception throwables are wrapped as in downloadBytes, so callers see only
            // Exception.
            if (throwable != null) {
                throw if (throwable is Exception) {
                    throwable as Exception
                } else {
                    Exception(throwable!!.message, throwable!!.cause);
                }
            }
            null
        } else {
            null
        }
    }

    @Throws(Exception::class)
    fun downloadToDir(
        max_size: Int,
        url: String,
        dir: String,
        alt_dir: String,
        name: String,
        publisher: IDownloadPublisher<String>,
        key: String,
        task: TaskInfo,
        headers: Map<String, String>?,
        outip: Array<String>,
        outsize: IntArray
    ) : Boolean {
        // Converts the optional headers map into the Header list; a null or empty map yields an
        // empty list.
        val headerList = mutableListOf<Header>()

        if (!headers.isNullOrEmpty()){
            headers?.let {
                for((k,v) in it) {
                    headerList.add(Header(k,v))
                }
            }
        }
        // All arguments, including the outip and outsize arrays, are handed on unchanged, and its
        // result is returned as is.
        return RetrofitUtils.a(max_size, url, dir, alt_dir, name, publisher, key, task,headerList, outip, outsize)
    }


}

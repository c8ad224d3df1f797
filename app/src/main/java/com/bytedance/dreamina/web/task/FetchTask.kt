/*
 * Runs one HTTP fetch described by a JSON request on a coroutine and passes the JSON-encoded
 * result to the callback under the name "fetch", together with callbackFunc. setRequest parses the
 * JSON into request, and execute launches a job on a Default dispatcher with a SupervisorJob. That
 * job calls getResponse, which switches to IO, builds the URL and headers, and sends a form POST,
 * a JSON POST or a GET. It then reports the response size to OomGovernanceMonitor. Failures become
 * a fallback response, or the status code of a CronetIOException, and cancel stops the running
 * job.
 */
package com.bytedance.dreamina.web.task

import android.content.Context
import android.net.Uri
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.mimenix.core.ext.fromJson
import com.mimenix.core.ext.toJson
import com.mimenix.core.memory.OomGovernanceMonitor
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.net.extractResponseBody
import com.mimenix.log.BLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FetchTask(context: Context?, callBack: BaseTask.CallBack, var callbackFunc: String?) :
    BaseTask(context, callBack), CoroutineScope {
    @JvmField
    var request: FetchRequest? = null
    override val coroutineContext: CoroutineContext get() = scopeContext
    private lateinit var scopeContext: CoroutineContext

    private var context2: Context?
    private var callBack2: BaseTask.CallBack
    private var job: Job? = null
    override fun getCallBack(): BaseTask.CallBack = callBack2
    override fun cancel() {
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    init {
        context2 = context
        callBack2 = callBack
        // The SupervisorJob is created once per task, so a cancelled job does not cancel the
        // scope, and execute can launch again later.
        scopeContext = Dispatchers.Default + SupervisorJob()
    }

    override fun execute() {
        try {
            // Calling execute again while a job is still active does nothing, so only one fetch
            // runs at a time.
            if (job?.isActive == true) {
                return
            }
            job = launch {
                getCallBack().onResult("fetch", getResponse().toJson(), callbackFunc)
            }
        } catch (e: Throwable) {
            // 启动失败时忽略异常
        }
    }

    suspend fun getResponse(): FetchResponse = withContext(Dispatchers.IO) {
        // A request that is missing or has an empty url gives the fallback response without
        // touching the network.
        val request = this@FetchTask.request ?: return@withContext FetchResponse.fallback()
        if (request.url.isNullOrEmpty()) return@withContext FetchResponse.fallback()
        val originRequestUrl = Uri.parse(request.url)
        val urlBuilder = originRequestUrl.buildUpon()
        val requestHeader = mutableMapOf<String, String>()
        try {
            request.query?.keySet()?.forEach {
                val value = request.query!![it].toString()
                // An entry whose element's text form is "null" is added as a parameter with no
                // value. Other entries are read with asString.
                if (value == "null") {
                    // 值为 null 时作为空参数处理
                    urlBuilder.appendQueryParameter(it, null)
                } else {
                    urlBuilder.appendQueryParameter(it, request.query!![it].asString)
                }
            }
            request.header?.keySet()?.forEach {
                requestHeader[it] = request.header!![it].asString
            }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(TAG, "fetch failed", e)
            return@withContext FetchResponse.fallback()
        }
        val requestUrl = urlBuilder.build().toString()
        val contentTypes = requestHeader["Content-Type"]
        // The map lookup is exact, so a header spelled "content-type" does not stop this JSON
        // default from being added alongside it.
        if (contentTypes == null) {
            requestHeader["Content-Type"] = "application/json; charset=UTF-8"
        }
        val method = request.method ?: ""
        // If no size limit is resolved, -1 is passed to the network calls.
        val maxResponseMb = OomGovernanceMonitor.resolveResponseMaxLength("web_fetch", method, requestUrl) ?: -1
        try {
            val isCommon: Boolean = request.needCommonParams ?: false
            var responseBody: String
            // Only the exact string "POST" takes this branch. A null method, or "post", is sent
            // through get.
            if (request.method == "POST") {
                // The form branch needs this exact Content-Type. A value with a charset suffix
                // falls through to the JSON body branch.
                val ssResponse = if (requestHeader["Content-Type"] == "application/x-www-form-urlencoded") {
                    val param = mutableMapOf<String, String>()
                    request.param?.keySet()?.forEach {
                        param[it] = request.param!![it].asString
                    }
                    NetworkManagerWrapper.postFields(isCommon, requestUrl, param, maxResponseMb).also {
                        responseBody = it.extractResponseBody()
                    }
                } else {
                    val param = mutableMapOf<String, String>()
                    // The JSON branch sends param, or an empty object if it is absent, as a byte
                    // body, with an empty field map.
                    val jsonStr = (request.param ?: JSONObject()).toJson()
                    NetworkManagerWrapper.postBytesWithCode(
                        isCommon, requestUrl, param, jsonStr.toByteArray(), requestHeader, null, maxResponseMb
                    ).also {
                        responseBody = it.extractResponseBody()
                    }
                }
                OomGovernanceMonitor.reportResponse("web_fetch", method, requestUrl, ssResponse, responseBody.length)
                // Every request that completes is reported as flag 1 and code 200, whatever status
                // the server returned.
                FetchResponse(1, 200, responseBody)
            } else {
                val ssResponse = NetworkManagerWrapper.get(requestUrl, requestHeader, isCommon, maxResponseMb)
                    .also {
                        responseBody = it.extractResponseBody()
                    }
                OomGovernanceMonitor.reportResponse("web_fetch", method, requestUrl, ssResponse, responseBody.length)
                FetchResponse(1, 200, responseBody)
            }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(
                TAG,
                "fetch failed",
                e
            )
            if (e is CronetIOException) {
                // Cronet failures keep their HTTP status code and message with flag 0; any other
                // failure uses the fallback.
                FetchResponse(0, e.statusCode, e.message)
            } else {
                FetchResponse.fallback()
            }
        }
    }

    override fun setRequest(data: String) {
        request = try {
            data.fromJson<FetchRequest>(FetchRequest::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    companion object {
        private const val TAG = "FetchTask"
    }
}

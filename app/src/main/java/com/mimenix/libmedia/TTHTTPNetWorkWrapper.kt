/*
 * Bridges the video engine's network client calls onto NetworkManagerWrapper's asynchronous GET
 * and POST requests. Each startTask overload picks GET or POST and passes its headers and one of
 * two listener kinds to executeGet or executePost. Those two reject an empty URL, otherwise start
 * the request, and send every response through handleResponse. Results go to whichever listener is
 * non-null: a CompletionListener gets a parsed JSONObject, a RawCompletionListener gets the body
 * string. Every method first checks the shared patchRedirect and returns early when PatchProxy.a
 * reports the call handled.
 */
package com.mimenix.libmedia

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.SsResponse
import com.lm.components.network.network.INetWorker
import com.ss.ttvideoengine.net.TTVNetClient
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

class TTHTTPNetWorkWrapper : TTVNetClient() {

    override fun startTask(urlString: String?, listener: CompletionListener?) {
        if (patchRedirect != null && PatchProxy.a(urlString, listener, this, patchRedirect, false, 174808).a) {
            return
        }
        executeGet(urlString, null, listener, null)
    }

    override fun startTask(urlString: String?, headers: MutableMap<String, String>?, listener: CompletionListener?) {
        if (patchRedirect != null && PatchProxy.a(urlString, headers, listener, this, patchRedirect, false, 174810).a) {
            return
        }
        executeGet(urlString, headers, listener, null)
    }

    /**
     * Any method other than 0 or 1 completes the listener at once on the calling thread with code
     * -7895, and no request is sent.
     */
    override fun startTask(
        urlString: String?,
        headers: MutableMap<String, String>?,
        jsonBody: JSONObject?,
        method: Int,
        listener: CompletionListener?
    ) {
        if (patchRedirect != null &&
            PatchProxy.a(urlString, headers, jsonBody, method, listener, this, patchRedirect, false, 174804).a
        ) {
            return
        }
        // 0 = GET, 1 = POST
        when (method) {
            0 -> executeGet(urlString, headers, listener, null)
            1 -> executePost(urlString, jsonBody, headers, listener, null)
            else -> listener?.onCompletion(null, Error("", -7895))
        }
    }

    /**
     * Same dispatch as the JSON overload, but the result goes to a RawCompletionListener as text,
     * and an unsupported method reports an empty string rather than null.
     */
    override fun startTask(
        urlString: String?,
        headers: MutableMap<String, String>?,
        jsonBody: JSONObject?,
        method: Int,
        listener: RawCompletionListener?
    ) {
        if (patchRedirect != null &&
            PatchProxy.a(urlString, headers, jsonBody, method, listener, this, patchRedirect, false, 174807).a
        ) {
            return
        }
        // 0 = GET, 1 = POST
        when (method) {
            0 -> executeGet(urlString, headers, null, listener)
            1 -> executePost(urlString, jsonBody, headers, null, listener)
            else -> listener?.onCompletion("", Error("", -7895))
        }
    }

    /**
     * Both listeners are completed wherever they are set, so each caller passes one listener and
     * null for the other. A null jsonBody is sent as an empty JSONObject.
     */
    private fun executePost(
        url: String?,
        jsonBody: JSONObject?,
        headers: MutableMap<String, String>?,
        listener: CompletionListener?,
        rawListener: RawCompletionListener?
    ) {
        if (patchRedirect != null &&
            PatchProxy.a(url, jsonBody, headers, listener, rawListener, this, patchRedirect, false, 174806).a
        ) {
            return
        }
        // A null or empty URL fails synchronously with -9967, giving null to the JSON listener and
        // an empty string to the raw one, and no request is started.
        if (url.isNullOrEmpty()) {
            listener?.onCompletion(null, Error("", -9967))
            rawListener?.onCompletion("", Error("", -9967))
            return
        }
        NetworkManagerWrapper.postAsync(
            url, jsonBody ?: JSONObject(), true,
            headers,
            object : INetWorker.OnRequestListener {
                override fun onResponse(response: SsResponse<String>) {
                    handleResponse(response, listener, rawListener)
                }

                // Transport failures report e.toString() under code -9994, and msg is not used.
                override fun onError(e: Exception, msg: String) {
                    listener?.onCompletion(null, Error("", -9994, e.toString()))
                    rawListener?.onCompletion("", Error("", -9994, e.toString()))
                }
            }
        )
    }

    private fun executeGet(
        url: String?,
        headers: MutableMap<String, String>?,
        listener: CompletionListener?,
        rawListener: RawCompletionListener?
    ) {
        if (patchRedirect != null &&
            PatchProxy.a(url, headers, listener, rawListener, this, patchRedirect, false, 174803).a
        ) {
            return
        }
        // orEmpty maps a null URL to an empty one, so this single check covers null and empty just
        // as isNullOrEmpty does in executePost.
        val urlSafe = url.orEmpty()
        if (urlSafe.isEmpty()) {
            listener?.onCompletion(null, Error("", -9967))
            rawListener?.onCompletion("", Error("", -9967))
            return
        }
        NetworkManagerWrapper.getAsync(
            urlSafe,
            true,
            headers, object : INetWorker.OnRequestListener {
                override fun onResponse(response: SsResponse<String>) {
                    handleResponse(response, listener, rawListener)
                }

                override fun onError(e: Exception, msg: String) {
                    listener?.onCompletion(null, Error("", -9994, e.toString()))
                    rawListener?.onCompletion("", Error("", -9994, e.toString()))
                }
            }
        )
    }

    fun handleResponse(
        response: SsResponse<String>?,
        listener: CompletionListener?,
        rawListener: RawCompletionListener?
    ) {
        if (patchRedirect != null &&
            PatchProxy.a(response, listener, rawListener, this, patchRedirect, false, 174805).a
        ) {
            return
        }
        var body: String? = null
        var socketResult: JSONObject? = null
        var exception: Exception? = null
        var responseCode = 0
        try {
            // When response.e() is false, the code comes from response.c() and a "request fail"
            // exception marks the failure; otherwise the text from response.f() is kept as body
            // and parsed.
            if (response != null && !response.e()) {
                responseCode = response.c()
                exception = Exception("request fail")
            } else {
                // A null response also ends up here; orEmpty yields an empty string, the
                // JSONObject constructor throws on it, and the catch reports that failure.
                val json = response?.f().orEmpty()
                body = response?.f()
                socketResult = JSONObject(json)
            }
        } catch (e: Exception) {
            // -9979: the body could not be parsed as JSON
            responseCode = -9979
            exception = e
        } finally {
            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.i("TTHTTPNetWorkWrapper", "code:$responseCode body: $body object:$socketResult str:$body exception:$exception")
            }
            // Completion runs in finally, so each non-null listener is called exactly once whether
            // or not parsing threw. For example, a body of "ok" makes JSONObject throw, and both
            // listeners then receive null data with code -9979, including the raw listener even
            // though the body was read.
            if (exception == null) {
                listener?.onCompletion(socketResult, null)
                rawListener?.onCompletion(body, null)
            } else {
                listener?.onCompletion(null, Error("", responseCode, exception.toString()))
                rawListener?.onCompletion(null, Error("", responseCode, exception.toString()))
            }
        }
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

}

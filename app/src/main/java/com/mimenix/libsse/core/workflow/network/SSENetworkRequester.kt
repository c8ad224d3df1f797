/*
 * Sends a streaming GET or POST built by createCall and reads the reply as server-sent events.
 * request enqueues the call and forwards each callback both to an optional ISSENetworkListener and
 * to an SSEObservation. The response callback runs handleAsyncResponse, which passes each event
 * ended by an empty line to onData and parses leftover non-field text as the JSON result. One
 * volatile cancelled flag, set by cancel, is shared by every call an instance makes and stops the
 * reading between lines.
 */
package com.mimenix.libsse.core.workflow.network

import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.ExpandCallback
import com.bytedance.retrofit2.RequestBuilder
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.mime.TypedOutput
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.Gson
import com.mimenix.libsse.core.SSEObservation
import com.mimenix.libsse.core.workflow.data.SSEResponseData
import com.mimenix.libsse.core.workflow.data.SSEResponseResult
import com.mimenix.log.BLog
import java.io.BufferedReader
import java.io.InputStreamReader

open class SSENetworkRequester {

    /**
     * Written by cancel from any thread and read by the reading loop, hence volatile. Once true it
     * stays true for this instance, and the loop sees it only between lines, so a half-read event
     * is dropped.
     */
    @Volatile
    private var cancelled = false

    companion object {}

    open fun cancel(call: Call<TypedInput>) {
        call.cancel()
        this.cancelled = true
    }

    /**
     * Keeps any space after the tag, so "data: hi" gives " hi" and "event:done" gives "done".
     * Callers pass only lines that start with tag, so the index is 0; any exception is logged and
     * yields an empty string.
     */
    private fun substringAfter(line: String, tag: String): String {
        return kotlin.runCatching {
            val id = line.indexOf(tag)
            line.substring(startIndex = id + tag.length)
        }.onFailure {
            BLog.warn("SSEClient.SSENetworkRequester", "line substring error. line=$line, tag=$tag")
        }.getOrDefault("")
    }

    /**
     * Reads the stream line by line. Each block of lines up to an empty line is delivered
     * through [onData]; lines outside the id/event/data fields are collected and, at the end
     * of the stream, parsed as the final [SSEResponseResult].
     */
    fun handleAsyncResponse(
        response: SsResponse<TypedInput>,
        onData: (SSEResponseData) -> Unit,
        onResult: (SSEResponseResult) -> Unit
    ) {
        val bodyInput: TypedInput = response.b().e()
        val bufferedReader = BufferedReader(InputStreamReader(bodyInput.`in`(), "UTF-8"))
        try {
            var line: String
            val buffer = StringBuffer() // lines outside the id/event/data fields
            var data: SSEResponseData? = null
            while (!this.cancelled) {
                line = bufferedReader.readLine() ?: break // EOF break
                // Consecutive empty lines deliver nothing extra, since data is already null.
                // Clearing the buffer means only non-field lines after the last empty line can
                // form the result.
                if (line.isEmpty()) {
                    data?.let(onData)
                    buffer.setLength(0) // clear mark
                    data = null // start of the next event
                    continue
                }
                // Any non-empty line opens an event, so a block made only of unrecognised or
                // "null" lines still reaches onData.
                data = data ?: SSEResponseData()
                when {
                    // A repeated field overwrites the earlier one; of two data: lines, only the
                    // second is kept.
                    line.startsWith("id:") -> {
                        data.sseId = substringAfter(line, "id:")
                    }
                    line.startsWith("event:") -> {
                        data.eventName = substringAfter(line, "event:")
                    }
                    line.startsWith("data:") -> {
                        data.eventData = substringAfter(line, "data:")
                    }
                    line.trim() == "null" -> {
                        BLog.debug("SSEClient.SSENetworkRequester", "line is null.")
                    }
                    else -> {
                        // Lines are joined with no separator, so the lines {"code":0, and
                        // "msg":"ok"} become {"code":0,"msg":"ok"}.
                        buffer.append(line)
                    }
                }
            }

            // Reached at end of stream or after cancel. A Gson failure is only logged, and the
            // method then returns without calling onResult or any failure callback; finally still
            // closes the reader.
            if (buffer.isNotEmpty()) {
                val result = runCatching {
                    Gson().fromJson(buffer.toString(), SSEResponseResult::class.java)
                }.onFailure {
                    BLog.logThrowableWithMessage("SSEClient.SSENetworkRequester", "SSEResponseResult parse error. $buffer", it)
                }.getOrElse { return }
                onResult.invoke(result)
            }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("SSEClient.SSENetworkRequester", "handleAsyncResponse error.", e)
            // Rethrown so request reports it as sse_failed and onFailure; exceptions thrown by
            // onData or onResult also end up here.
            throw e
        } finally {
            bufferedReader.close()
            BLog.info("SSEClient.SSENetworkRequester", "bufferedReader close.")
        }
    }

    private fun createCall(
        iStreamApi: ISSEApiService,
        requestMethod: String,
        url: String,
        requestParams: RequestParams,
        requestContext: RequestContext
    ): Call<TypedInput> {
        // Taken from headerMap, or application/json when the header is absent or empty, and used
        // only as the POST body type; the header itself is still sent through headers.
        val contentType = requestParams.headerMap["Content-Type"]?.takeUnless { it.isNullOrEmpty() } ?: "application/json"
        val headers = requestParams.headerMap.map { Header(it.key, it.value) }

        // Matching is case-sensitive, so "post" hits the else branch, and the exception leaves
        // request before anything is enqueued.
        return when {
            requestMethod == "GET" -> {
                iStreamApi.getStream(
                    requestParams.addCommonParam,
                    requestParams.maxLength,
                    url,
                    requestParams.queryMap,
                    headers,
                    requestContext
                )
            }
            requestMethod == "POST" -> {
                val bodyStr = requestParams.bodyParams.toString()
                val typedOutput: TypedOutput = TypedByteArray(contentType, bodyStr.toByteArray(Charsets.UTF_8))
                iStreamApi.postStream(
                    requestParams.addCommonParam,
                    requestParams.maxLength,
                    url,
                    requestParams.queryMap,
                    typedOutput,
                    headers,
                    requestContext
                )
            }
            else -> {
                throw IllegalArgumentException("requestMethod not support. $requestMethod")
            }
        }
    }

    fun request(
        url: String,
        requestMethod: String,
        requestParams: RequestParams,
        requestContext: RequestContext,
        listener: ISSENetworkListener?
    ): Call<TypedInput>? {
        // The first part goes to RetrofitUtils.a and the second becomes the call's @Url, while the
        // full url still names the observation.
        val urlPair = UrlUtils.parseUrl(url, requestParams.queryMap)
        val baseUrl = urlPair.first

        val apiService: ISSEApiService? = RetrofitUtils.a(baseUrl, ISSEApiService::class.java)
        // Otherwise null is returned and no listener callback ever fires.
        if (apiService != null) {
            val relativeUrl: String = urlPair.second
            val api = createCall(apiService, requestMethod, relativeUrl, requestParams, requestContext)

            val observation = SSEObservation.openConnection(url)

            api.enqueue(object : ExpandCallback<TypedInput> {
                override fun onAsyncPreRequest(requestBuilder: RequestBuilder) {
                    listener?.onPreRequest(requestBuilder)
                }

                // The whole stream is read inside this callback, which blocks until end of stream,
                // cancel or error. Each event emits sse_event with its name and data length, and
                // the parsed result emits sse_end with the status code.
                override fun onAsyncResponse(call: Call<TypedInput>, response: SsResponse<TypedInput>) {
                    runCatching {
                        handleAsyncResponse(response, {
                            observation?.emit("sse_event", it.eventName, it.eventData.length)
                            listener?.onResponseData(call, response, it)
                        }, {
                            observation?.emit("sse_end", statusCode = response.c())
                            listener?.onResponseResult(call, response, it)
                        })
                    }.onFailure {
                        observation?.emit("sse_failed")
                        listener?.onFailure(call, it)
                    }
                }

                override fun onFailure(call: Call<TypedInput>, t: Throwable) {
                    // Cancellation is told apart only for the observation; the listener gets
                    // onFailure in both cases.
                    val type = if (call.isCanceled()) "sse_cancelled" else "sse_failed"
                    observation?.emit(type)
                    listener?.onFailure(call, t)
                }

                override fun onResponse(call: Call<TypedInput>, response: SsResponse<TypedInput>) {
                    observation?.emit("sse_open", statusCode = response.c())
                    listener?.onResponse(call, response)
                }
            })
            return api
        }
        return null
    }
}

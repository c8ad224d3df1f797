/*
 * Fetches resource position data for a list of keys by posting them to a commerce endpoint from a
 * coroutine started in the supplied scope. Registered interceptors rewrite the header map before
 * the request and observe the raw response after it. The final headers are merged into the JSON
 * body next to the key list. Each async job is stored under an incrementing id while it runs and
 * removed once it completes. A non-success status, or an empty or undecodable body, yields an
 * empty map.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.impl

import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRequestInterceptor
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRequestManager
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionResponse
import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.data.ResponseSerializer
import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import org.json.JSONObject

class RequestManagerImpl(
    private val scope: CoroutineScope
) : IRequestManager<ResourcePositionData> {

    /**
     * Read only as a snapshot copied under interceptorsMutex, so interceptor calls run outside the
     * lock.
     */
    private val interceptors = mutableListOf<IRequestInterceptor>()
    private val interceptorsMutex = Mutex()

    private val jobsMutex = Mutex()
    /**
     * Only changed under jobsMutex; the first id handed out is 1.
     */
    private var nextRequestId = 0L
    /**
     * In-flight fetch jobs keyed by request id; each entry is dropped when its job completes.
     */
    private val jobs = mutableMapOf<Long, Job>()

    override suspend fun fetch(
        requestList: List<String>,
        headers: Map<String, Any>
    ): Map<String, ResourcePositionData> {
        val deferred = scope.async {
            val finalHeaders = applyBeforeInterceptors(requestList, headers)
            // Header entries are put after resource_keys, so a header named resource_keys would
            // replace the key list.
            val finalBody = mutableMapOf<String, JsonElement>("resource_keys" to requestList.toJsonElement()).apply {
                finalHeaders.forEach { (key, value) ->
                    put(key, value.toJsonElement())
                }
            }
            val resp = HttpClient.postJson(COMMERCE_V1_RESOURCE_POSITION, finalBody)

            // Runs before the success check, so interceptors see failed responses too.
            applyAfterInterceptors(requestList, resp)

            if (!resp.isSuccess) return@async null

            runCatching {
                val json = getJson()
                val serializer = ResourcePositionResponse.serializer()
                val body = resp.data
                val response: Response<ResourcePositionResponse>? = if (body.isEmpty()) {
                    KMPLog.warn("Commerce.Utils.", "error occurred when decodeResponse, json empty")
                    null
                } else {
                    runCatching {
                        json.decodeFromString(ResponseSerializer(serializer), body)
                    }.onFailure {
                        KMPLog.error("Commerce.Utils.", "error occurred when decodeResponse: $body, $it")
                    }.getOrElse {
                        // Undecodable body: report it and treat the response as missing
                        KMPLog.error("Commerce.Utils.", "error occurred when decodeResponse: $body")
                        KMPLog.reportException("decodeResponse: ${it.message ?: body}", it)
                        null
                    }
                }
                // A decoded response without data or resourceInfo also gives an empty map.
                response?.data?.resourceInfo ?: emptyMap()
            }.getOrNull()
        }

        // If the job has already finished, its completion handler runs at once, but its removal
        // still waits on this lock and so follows the insertion.
        val requestId = jobsMutex.withLock {
            nextRequestId += 1
            jobs[nextRequestId] = deferred
            nextRequestId
        }

        deferred.invokeOnCompletion { e ->
            scope.launch {
                jobsMutex.withLock {
                    this@RequestManagerImpl.jobs.remove(requestId)
                }
            }
        }

        // Null from the failed status check or from the outer runCatching becomes an empty map.
        return deferred.await() ?: emptyMap()
    }

    private suspend fun applyAfterInterceptors(requestList: List<String>, httpResponse: HttpResponse) {
        interceptorsMutex.withLock { interceptors.toList() }
            .forEach { it.interceptResponse(requestList, httpResponse) }

    }

    private suspend fun applyBeforeInterceptors(
        requestList: List<String>,
        headers: Map<String, Any>
    ): Map<String, Any> {
        // Works on a copy, so the caller's map is never handed to interceptors; each interceptor
        // receives the previous one's output, in list order.
        var current = headers.toMutableMap() as Map<String, Any>
        interceptorsMutex.withLock { interceptors.toList() }
            .forEach { current = it.interceptRequest(requestList, current) }
        return current
    }

    /**
     * Known scalars, collections and JSON elements map directly, a JSONObject is reparsed from its
     * string form, and any other value goes through kotlinx encoding.
     */
    private fun Any?.toJsonElement(): JsonElement = when (this) {
        null -> JsonNull
        is JsonElement -> this
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> arrayToJsonArray(this)
        is List<*> -> listToJsonArray(this)
        is Map<*, *> -> mapToJsonObject(this)
        is JSONObject -> getJson().parseToJsonElement(toString())
        else -> getJson().encodeToJsonElement(this)
    }

    companion object {
        private const val COMMERCE_V1_RESOURCE_POSITION = "/commerce/v1/resource_position"
    }
}

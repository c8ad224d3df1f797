/*
 * Turns one request object into a typed response by sending it over HTTP and wraps the outcome in
 * a Result. The chained setters store settings in private fields and return the same instance.
 * request reads those fields on the IO dispatcher and serializes the request with Gson, as a flat
 * parameter map for GET or a JSON body for POST. It sends the request under a timeout and parses a
 * successful body into respClass. After the result is settled, a RequestEvent2 goes to the weak
 * per-instance listeners and then to the companion's global listeners in a GlobalScope coroutine,
 * while the caller gets the Result without waiting.
 */
package com.bytedance.dreamina.utils.network

import android.os.SystemClock
import com.bytedance.dreamina.utils.network.core.RequestEvent2
import com.bytedance.dreamina.utils.network.core.RequestListener
import com.bytedance.dreamina.utils.struct.parseJsonOrDefault
import com.bytedance.retrofit2.SsResponse
import com.google.gson.Gson
import com.lm.components.network.NetworkManager
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.toStringMap
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

class DreaminaRequester2<Req : Any, Resp : Any> {

    fun setTimeout(timeout: Long): DreaminaRequester2<Req, Resp> {
        this.timeout = timeout
        return this
    }

    fun setBypassCookie(bypassCookie: Boolean): DreaminaRequester2<Req, Resp> {
        this.bypassCookie = bypassCookie
        return this
    }

    fun setAddCommonParams(addCommonParams: Boolean): DreaminaRequester2<Req, Resp> {
        this.addCommonParams = addCommonParams
        return this
    }

    fun setGson(gson: Gson): DreaminaRequester2<Req, Resp> {
        this.gson = gson
        return this
    }

    fun setPath(path: String): DreaminaRequester2<Req, Resp> {
        this.path = path
        return this
    }

    fun setMethod(method: String): DreaminaRequester2<Req, Resp> {
        this.method = method
        return this
    }

    fun setRetryTimes(retryTimes: Int): DreaminaRequester2<Req, Resp> {
        // Zero and negative counts collapse to -1, the same value as the default: 0 becomes -1,
        // while 3 stays 3.
        this.retryTimes = retryTimes.takeIf { it > 0 } ?: -1
        return this
    }

    fun addQueryParams(queryMap: Map<String, String>): DreaminaRequester2<Req, Resp> {
        // Later keys overwrite earlier ones. These parameters go out with both GET and POST
        // requests.
        this.queryParams.putAll(queryMap)
        return this
    }

    fun setHost(host: String): DreaminaRequester2<Req, Resp> {
        this.host = host
        return this
    }

    fun addHeaders(headers: Map<String, String>): DreaminaRequester2<Req, Resp> {
        this.headers.putAll(headers)
        return this
    }

    fun addHeader(name: String, value: String): DreaminaRequester2<Req, Resp> {
        // Setting the same header name again replaces its earlier value.
        this.headers[name] = value
        return this
    }

    fun setReqAndRespClass(
        reqClass: KClass<Req>,
        respClass: KClass<Resp>
    ): DreaminaRequester2<Req, Resp> {
        // Only respClass affects request: it picks between returning the raw body and parsing it
        // with Gson.
        this.reqClass = reqClass
        this.respClass = respClass
        return this
    }

    /**
     * Network errors, timeouts, HTTP errors and parse errors all come back as Result.failure
     * rather than being thrown. A timeout surfaces as TimeoutCancellationException, because
     * runCatching catches it.
     */
    suspend fun request(req: Req): Result<Resp> = withContext(Dispatchers.IO) {
        // path is read here, outside runCatching, so calling request before setPath throws from
        // request itself instead of returning a failed Result.
        val requestEventBuilder = RequestEvent2.Builder().withRequest(
            host,
            path,
            method,
            headers,
            queryParams
        )
        // Perf logging is only enabled for the homepage creativity query
        val isCreativityQuery = this@DreaminaRequester2.path == "/api/biz/v1/creativity/query"
        // The scene is read only when the request is already a JSONObject; it is used for logging
        // only.
        val requestScene = (req as? JSONObject)?.optString("scene").orEmpty()
        // elapsedRealtime is monotonic, so the differences logged below stay valid even if the
        // wall clock changes.
        val enterTime = SystemClock.elapsedRealtime()
        if (isCreativityQuery) {
            BLog.info(
                "PippitHomepagePerf",
                "homepage creativity requester enter, path=${this@DreaminaRequester2.path}" +
                    ", scene=$requestScene" +
                    ", method=${this@DreaminaRequester2.method}" +
                    ", thread=${Thread.currentThread().name}" +
                    ", addCommonParams=${this@DreaminaRequester2.addCommonParams}" +
                    ", headers=${this@DreaminaRequester2.headers.size}" +
                    ", query=${this@DreaminaRequester2.queryParams.size}" +
                    ", bypassCookie=${this@DreaminaRequester2.bypassCookie}"
            )
        }

        val result = runCatching {
            withTimeout(timeout) {
                // The URL is a plain concatenation with no separator added, so path should begin
                // with "/" and host should not end with one.
                val url = host + path
                val ssResp: SsResponse<String>?

                when (method.uppercase()) {
                    "GET" -> {
                        // The request is serialized to JSON and flattened into string pairs, then
                        // queryParams are added last, so they win on a clash: a request field a=1
                        // combined with a query param a=2 sends a=2.
                        val paramsMap: MutableMap<String, String> =
                            gson.toJson(req).parseJsonOrDefault().toStringMap().toMutableMap()
                                .apply { putAll(queryParams) }

                        ssResp =
                            NetworkManager.instance
                                .requestGetWithHeaders(
                                    url,
                                    addCommonParams,
                                    headers,
                                    paramsMap,
                                    retryTimes
                                )
                    }

                    "POST" -> {
                        // A JSONObject request is sent as-is. Any other type makes a Gson round
                        // trip to build the body.
                        val body = req as? JSONObject
                            ?: gson.toJson(req).parseJsonOrDefault()

                        val postStartTime = SystemClock.elapsedRealtime()
                        if (isCreativityQuery) {
                            BLog.info(
                                "PippitHomepagePerf",
                                "homepage creativity executePostSync start, path=${this@DreaminaRequester2.path}" +
                                    ", scene=$requestScene" +
                                    ", elapsedFromEnter=${postStartTime - enterTime}ms" +
                                    ", thread=${Thread.currentThread().name}"
                            )
                        }
                        // bypassCookie chooses NetworkManagerWrapper.postJsonWithCookie; otherwise
                        // NetworkManager sends the request with the same url, body, headers and
                        // query map.
                        ssResp = if (bypassCookie) {
                            NetworkManagerWrapper.postJsonWithCookie(
                                url,
                                body,
                                addCommonParams,
                                headers,
                                queryParams,
                                null,
                                retryTimes,
                                true
                            )
                        } else {
                            NetworkManager.instance
                                .requestPostWithHeaders(
                                    url,
                                    body,
                                    addCommonParams,
                                    headers,
                                    queryParams,
                                    null,
                                    retryTimes
                                )
                        }
                        if (isCreativityQuery) {
                            val postEndTime = SystemClock.elapsedRealtime()
                            BLog.info(
                                "PippitHomepagePerf",
                                "homepage creativity executePostSync end, path=${this@DreaminaRequester2.path}" +
                                    ", scene=$requestScene" +
                                    ", executeCost=${postEndTime - postStartTime}ms" +
                                    ", totalFromEnter=${postEndTime - enterTime}ms" +
                                    ", code=${ssResp?.code()}" +
                                    ", success=${ssResp?.isSuccessful}"
                            )
                        }
                    }

                    else -> throw UnsupportedOperationException("Unsupported method: $method")
                }

                // A null response is turned into an exception, so onSuccess below always gets a
                // non-null SsResponse.
                ssResp ?: throw NetworkException("", "ssResponse is null")
            }
        }.fold(
            onSuccess = { ssResp ->
                runCatching {
                    // The response is recorded on the event before parsing, so the event keeps it
                    // even when parsing later fails.
                    requestEventBuilder.withResponse(ssResp)
                    // A non-2xx status, or a 2xx status with a null body, falls through to the
                    // NetworkException. For example, a 404 gives code "404" with the server's
                    // message.
                    val jsonStr = if (ssResp.isSuccessful) ssResp.body() else null
                    jsonStr?.let {
                        when {
                            // When Resp is String, the raw body is returned unparsed. respClass is
                            // read inside runCatching, so an unset respClass becomes a failed
                            // Result rather than a crash.
                            respClass == String::class -> it as Resp
                            else -> gson.fromJson(it, respClass.java)
                        }
                    } ?: throw NetworkException(
                        ssResp.code().toString(),
                        ssResp.message()
                    )
                }
            },
            onFailure = { throwable ->
                Result.failure(throwable)
            }
        )

        // Every failure, from sending, timing out or parsing, is attached to the event before it
        // is built.
        result.exceptionOrNull()?.let {
            if (isCreativityQuery) {
                BLog.warnf(
                    "PippitHomepagePerf",
                    "homepage creativity requester failed, path=${this@DreaminaRequester2.path}" +
                        ", scene=$requestScene" +
                        ", totalFromEnter=${SystemClock.elapsedRealtime() - enterTime}ms" +
                        ", error=${it::class.java.simpleName}:${it.message}",
                    it
                )
            }
            requestEventBuilder.withThrowable(it)
        }

        // Listeners are notified asynchronously so the caller gets the result right away
        GlobalScope.launch(Dispatchers.IO) {
            // The event is built inside the background coroutine, after the result is already
            // fixed.
            val event = requestEventBuilder.build()
            if (isCreativityQuery) {
                BLog.info(
                    "PippitHomepagePerf",
                    "homepage creativity requester complete, path=${this@DreaminaRequester2.path}" +
                        ", scene=$requestScene" +
                        ", eventDuration=${event.duration}ms" +
                        ", resultSuccess=${result.isSuccess}"
                )
            }
            listeners?.forEach {
                // Listeners that have been garbage-collected are skipped silently.
                it.get()?.onRequestEvent(event)
            }
            // The list is copied under its own lock because iterating a synchronized list needs
            // that lock. Callbacks then run on the copy outside the lock, so listeners added
            // meanwhile cannot break the loop.
            synchronized(globalListeners) { globalListeners.toList() }.forEach {
                it.onRequestEvent(event)
            }
        }

        // The result is returned without waiting for listener delivery.
        result
    }

    /**
     * The default host is computed once per instance, when the instance is created, from the
     * current host environment.
     */
    private var host: String = "https://${getHostEnv().hostConfig().domainConfig().host()}"
    private lateinit var path: String
    /**
     * The method is upper-cased when dispatched, so "post" also works. Any method other than GET
     * or POST becomes an UnsupportedOperationException inside the Result.
     */
    private var method: String = "POST"
    /**
     * Long.MAX_VALUE leaves withTimeout with no practical limit.
     */
    private var timeout: Long = Long.MAX_VALUE
    private var retryTimes: Int = -1
    private var headers: MutableMap<String, String> = mutableMapOf()
    private var queryParams: MutableMap<String, String> = mutableMapOf()
    private var reqClass: KClass<Req>? = null
    private lateinit var respClass: KClass<Resp>
    private var addCommonParams = true
    private var listeners: List<WeakReference<RequestListener>>? = null
    /**
     * Every instance shares one default Gson unless setGson replaces it.
     */
    private var gson = defaultGson
    private var bypassCookie = false

    companion object {
        private val defaultGson = Gson()
        /**
         * Each add is synchronized by the list itself. Reads must take the list's lock explicitly,
         * as request does when it delivers events.
         */
        private val globalListeners = Collections.synchronizedList(mutableListOf<RequestListener>())
        fun addGlobalListener(listener: RequestListener) {
            globalListeners.add(listener)
        }
    }
}

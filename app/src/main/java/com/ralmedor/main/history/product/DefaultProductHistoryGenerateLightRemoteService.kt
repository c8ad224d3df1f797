/*
 * Sends product-history and agent-run operations to backend endpoints as POST requests, one method
 * per endpoint. Each method builds a fresh DreaminaRequester2 for a JSONObject body and a String
 * response, serializes its request object where needed, and unwraps the returned Result. The
 * methods share no state, so they can be called in any order. Methods returning String rethrow
 * failures, while those returning String? turn failures into null, so callers must handle both
 * styles.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import org.json.JSONObject

public class DefaultProductHistoryGenerateLightRemoteService : ProductHistoryGenerateLightRemoteService {
    private companion object {}

    public override suspend fun generateLight(request: ProductHistoryGenerateLightRequest): String {
        // Only this method sets a retry count, taken from
        // ProductHistoryPageConfigResolver.getMaxResponseSize(); the other requesters leave it
        // unset.
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/context/generate_light_infos")
            .setMethod("POST")
            .setRetryTimes(ProductHistoryPageConfigResolver.getMaxResponseSize())
        val result2: Result<String> = requester.request(request.toJson())
        // Failures are rethrown to the caller
        return result2.getOrThrow()
    }

    public override suspend fun submitRun(request: JSONObject, requestParams: Map<String, String>): String? {
        val path: String
        // Query parameters are appended only when the map has entries, so an empty map posts to
        // the bare submit_run path. A one-entry map such as {"a" to "1"} is passed with the base
        // path to UrlUtils.appendParams.
        if (!requestParams.isEmpty()) {
            path = UrlUtils.appendParams("/api/biz/v1/agent/submit_run", requestParams)
        } else {
            path = "/api/biz/v1/agent/submit_run"
        }
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath(path)
                .setMethod("POST")
        // The caller's JSONObject is sent as the body as given, whereas most other methods build
        // the body from a typed request.
        val result2: Result<String> = requester.request(request)
        // Failures yield null
        return result2.getOrNull()
    }

    /**
     * Takes no query parameters and posts the given body to the get_thread endpoint. A failed
     * request returns null.
     */
    public override suspend fun submitRunWithoutHeaders(request: JSONObject): String? {
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/agent/get_thread")
            .setMethod("POST")
        val result2: Result<String> = requester.request(request)
        return result2.getOrNull()
    }

    /**
     * Same body and error handling as speedUpRunTask; only the endpoint path differs.
     */
    public override suspend fun speedUpRun(request: ProductHistorySpeedUpRunTaskRequest): String? {
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/agent/speed_up_run_task")
                .setMethod("POST")
        val result2: Result<String> = requester.request(request.toJsonObject())
        return result2.getOrNull()
    }

    /**
     * Unlike speedUpRun, a failed cancel throws, so callers must catch the exception to react to
     * it.
     */
    public override suspend fun cancelRun(request: ProductHistoryCancelRunRequest): String {
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/agent/cancel_run")
                .setMethod("POST")
        val result2: Result<String> = requester.request(request.toJsonObject())
        return result2.getOrThrow()
    }

    /**
     * Sends the same request type as cancelRun but to the get_run endpoint, and likewise throws on
     * failure.
     */
    public override suspend fun cancelRunTask(request: ProductHistoryCancelRunRequest): String {
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/agent/get_run")
                .setMethod("POST")
        val result2: Result<String> = requester.request(request.toJsonObject())
        return result2.getOrThrow()
    }

    /**
     * A null result means only that the request failed, because a successful Result<String> here
     * always holds a non-null String.
     */
    public override suspend fun updateHistory(request: ProductHistoryUpdateRequest): String? {
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/context/history_update")
            .setMethod("POST")
        val result2: Result<String> = requester.request(request.toJson())
        return result2.getOrNull()
    }

    /**
     * Follows the same pattern as updateHistory: the body comes from toJson(), and null signals a
     * failed request.
     */
    public override suspend fun deleteHistory(request: ProductHistoryDeleteRequest): String? {
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/context/history_delete")
            .setMethod("POST")
        val result2: Result<String> = requester.request(request.toJson())
        return result2.getOrNull()
    }

    /**
     * Posts to the vip-channel variant of the speed-up endpoint, with the body built by
     * toJsonObject(). A failure yields null instead of an exception.
     */
    public override suspend fun speedUpRunTask(request: ProductHistorySpeedUpRunTaskRequest): String? {
        val requester: DreaminaRequester2<JSONObject, String> = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/agent/speed_up_run_task_to_vip_channel")
            .setMethod("POST")
        val result2: Result<String> = requester.request(request.toJsonObject())
        return result2.getOrNull()
    }
}

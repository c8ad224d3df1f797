/*
 * Sends POST requests to the agent suggestion list and fork endpoints and turns the replies into
 * nullable values or a Result. Each request body is serialized with the shared Gson instance,
 * rebuilt as a JSONObject and sent through DreaminaRequester2. Both listing methods use the same
 * list path and parse the reply with parseListResponse. forkEntryRecommendation also checks the
 * fork reply before reporting success. The first three methods rethrow CancellationException, so
 * cancelling the coroutine still propagates.
 */
package com.bytedance.pippit.inputbox.sug

import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ForkAgentSugRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ForkAgentSugResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc.AgentService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import org.json.JSONObject
import java.util.concurrent.CancellationException

public object AgentSugDataFetchService {
    /**
     * By default this asks for the first page, with three suggestions.
     */
    public suspend fun listAgentSug(page: Int = 1, size: Int = 3): AgentSugListResponse? {
        val request = AgentSugListRequest(
            platform = "app",
            page = page,
            pageSize = size,
        )
        // Cancellation is rethrown; any other thrown error, failed result or blank body gives null,
        // so callers cannot tell a network failure from an empty list.
        val rawResponse = runCatching {
            val requester = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/agent_sug/list")
                .setMethod("POST")
            // The request is converted to JSON text and then to a JSONObject because the requester
            // takes JSONObject bodies; getOrNull turns a failed result into null.
            requester.request(JSONObject(gson.toJson(request))).getOrNull()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        val response = rawResponse
            ?.takeIf { it.isNotBlank() }
            ?.let(::parseListResponse)

        return response
    }

    public suspend fun listEntryRecommendation(
        scene: String,
        experimentSnapshot: AgentEntryExperimentSnapshot,
        seenItemKeys: List<String>,
        seenContents: List<AgentEntrySeenContent>,
    ): AgentEntryRecommendation? {
        // Only the first 16 visible keys and the first 100 seen contents are used, so 150 seen
        // contents yield at most 100 entries, and fewer once incomplete ones are dropped.
        val request = AgentSugListRequest(
            platform = "app",
            entryCapability = "unified_agent_creation",
            entryId = "free_fork_skill_rail_v1",
            entryScene = scene,
            entryExperiment = experimentSnapshot,
            lastVisibleKeys = seenItemKeys.take(16),
            recentSeen = seenContents.take(100).mapNotNull { content ->
                val key = content.contentKey
                val seenAtMs = content.seenAtMs
                // An entry missing its key or its timestamp is dropped rather than sent in part.
                if (key == null || seenAtMs == null) {
                    null
                } else {
                    // The timestamp is sent as a string, so 1234L becomes "1234".
                    mapOf("content_key" to key, "seen_at_ms" to seenAtMs.toString())
                }
            },
        )
        val rawResponse = try {
            val requester = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/agent_sug/list")
                .setMethod("POST")
            // getOrThrow moves a failed result into the catch below, where it becomes null like
            // any other error.
            requester.request(JSONObject(gson.toJson(request))).getOrThrow()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The elvis below returns null from the method both for caught errors and for a null
            // body.
            null
        } ?: return null
        // Only ret "0" counts as success; any other code, JSON that does not parse, or missing
        // data gives null.
        return parseListResponse(rawResponse)
            ?.takeIf { it.ret == "0" }
            ?.data
            ?.entryRecommendation
    }

    public suspend fun forkEntryRecommendation(
        recommendation: AgentEntryRecommendation,
        item: AgentEntryFreeForkItem,
        businessCode: String,
        scene: Long,
    ): Result<ForkAgentSugResponse> {
        val sug = item.sug
        val entryExperiment = recommendation.entryExperiment
        // With org.json, putting a null value removes the key, so sug_id is left out when there is
        // no sug; a missing experiment is sent as an empty object.
        val requestBody = JSONObject()
            .put("sug_id", sug?.sugID)
            .put("uuid", businessCode)
            .put("pool_key", "home_entry_free_fork_v1")
            .put("entry_id", recommendation.entryID)
            .put("recommendation_id", recommendation.recommendationID)
            .put("item_key", item.itemKey)
            .put("entry_experiment", entryExperiment?.let { JSONObject(gson.toJson(it)) } ?: JSONObject())
        val result = try {
            val requester = DreaminaRequester2<JSONObject, ForkAgentSugResponse>()
                .setReqAndRespClass(JSONObject::class, ForkAgentSugResponse::class)
                .setPath("/api/biz/v1/agent_sug/fork")
                .setMethod("POST")
            requester.request(requestBody)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        // A failed Result is returned unchanged.
        val response = result.getOrNull() ?: return result
        if (response.ret == "0") {
            // A successful fork must point to a new, non-blank thread that carries a run
            val thread = response.data?.thread
            // The thread ID must be non-blank and must differ from the source thread. If both are
            // "t1", the fork is rejected. With no sug, any non-blank ID passes this check.
            if (!thread?.threadID.isNullOrBlank() && thread?.threadID != sug?.sourceThreadID) {
                // The last run in runList must also have a non-blank ID.
                if (!thread?.runList?.lastOrNull()?.runID.isNullOrBlank()) return result
            }
            return Result.failure(IllegalStateException("INVALID_FORK_RESPONSE"))
        }
        // A non-zero ret is still returned as a success that holds the response, so callers must
        // check ret themselves.
        return result
    }

    public suspend fun forkAgentSug(request: ForkAgentSugRequest): ForkAgentSugResponse? {
        // There is no reply check here, and any failed result becomes null.
        return AgentService.forkAgentSugContract.request(request).getOrNull()
    }
}

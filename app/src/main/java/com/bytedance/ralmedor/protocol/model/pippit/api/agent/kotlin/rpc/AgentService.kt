/*
 * Gathers the agent backend endpoints into one singleton. Each entry is a Contract that binds a
 * URL path and an HTTP method to the request type sent and the response type expected. Every
 * contract here uses POST. Most paths sit under /api/biz/v1/agent, but the two suggestion
 * contracts sit under /api/biz/v1/agent_sug. The fields are built once, in declaration order, when
 * the object is first accessed. Eight contracts are public and five are private to this object.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ForkAgentSugRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ForkAgentSugResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ForkThreadRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ForkThreadResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetAgentPersonalizationConfigRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetAgentPersonalizationConfigResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetAvailableModelListRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetAvailableModelListResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetForkJobRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.GetForkJobResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListAgentSugRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListAgentSugResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListProjectFileRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListProjectFileResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListThreadFileRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListThreadFileResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListUserHistoryRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListUserHistoryResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.RewritePromptReq
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.RewritePromptResp
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.RunStreamResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.SubmitRunRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.SubmitRunResponse
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.SubscribeRunRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.SubscribeThreadRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ThreadStreamResponse

object AgentService {
    /**
     * The two class arguments give Contract the payload types as runtime values, because the
     * generic parameters alone are erased on the JVM. Keep them in the same request-then-response
     * order as the type parameters.
     */
    val listUserHistoryContract: Contract<ListUserHistoryRequest, ListUserHistoryResponse> =
        Contract(
            "/api/biz/v1/agent/list_user_history",
            "POST",
            ListUserHistoryRequest::class,
            ListUserHistoryResponse::class
        )

    /**
     * Project-scoped file listing. The next contract lists files per thread and differs from this
     * one only in its path and payload types.
     */
    val listProjectFileContract: Contract<ListProjectFileRequest, ListProjectFileResponse> =
        Contract(
            "/api/biz/v1/agent/list_project_file",
            "POST",
            ListProjectFileRequest::class,
            ListProjectFileResponse::class
        )

    val listThreadFileContract: Contract<ListThreadFileRequest, ListThreadFileResponse> =
        Contract(
            "/api/biz/v1/agent/list_thread_file",
            "POST",
            ListThreadFileRequest::class,
            ListThreadFileResponse::class
        )

    /**
     * Forking a thread uses the agent prefix, while the suggestion fork below uses agent_sug.
     * Swapping these paths would send a payload to the handler that expects the other type.
     */
    val forkThreadContract: Contract<ForkThreadRequest, ForkThreadResponse> =
        Contract(
            "/api/biz/v1/agent/fork_thread",
            "POST",
            ForkThreadRequest::class,
            ForkThreadResponse::class
        )

    val forkAgentSugContract: Contract<ForkAgentSugRequest, ForkAgentSugResponse> =
        Contract(
            "/api/biz/v1/agent_sug/fork",
            "POST",
            ForkAgentSugRequest::class,
            ForkAgentSugResponse::class
        )

    /**
     * Private, like the four contracts after it, so code outside AgentService cannot reach this
     * contract directly.
     */
    private val listAgentSugContract: Contract<ListAgentSugRequest, ListAgentSugResponse> =
        Contract(
            "/api/biz/v1/agent_sug/list",
            "POST",
            ListAgentSugRequest::class,
            ListAgentSugResponse::class
        )

    /**
     * Submitting a run returns a plain SubmitRunResponse, unlike the two subscribe contracts that
     * follow.
     */
    private val submitRunContract: Contract<SubmitRunRequest, SubmitRunResponse> = Contract(
        "/api/biz/v1/agent/submit_run",
        "POST",
        SubmitRunRequest::class,
        SubmitRunResponse::class
    )

    /**
     * The response type is ThreadStreamResponse rather than a same-named SubscribeThreadResponse,
     * even though the request is an ordinary POST like the rest.
     */
    private val subscribeThreadContract: Contract<SubscribeThreadRequest, ThreadStreamResponse> =
        Contract(
            "/api/biz/v1/agent/subscribe_thread",
            "POST",
            SubscribeThreadRequest::class,
            ThreadStreamResponse::class
        )

    /**
     * Run subscriptions decode into RunStreamResponse, which is kept apart from thread streams.
     * This means a run payload is never parsed with the thread model.
     */
    private val subscribeRunContract: Contract<SubscribeRunRequest, RunStreamResponse> = Contract(
        "/api/biz/v1/agent/subscribe_run",
        "POST",
        SubscribeRunRequest::class,
        RunStreamResponse::class
    )

    /**
     * The field name drops the Get prefix that both of its payload types carry.
     */
    private val availableModelListContract: Contract<GetAvailableModelListRequest, GetAvailableModelListResponse> =
        Contract(
            "/api/biz/v1/agent/get_available_model_list",
            "POST",
            GetAvailableModelListRequest::class,
            GetAvailableModelListResponse::class
        )

    /**
     * The payload types use Req/Resp suffixes instead of Request/Response, so search for those
     * names when you trace this endpoint.
     */
    val rewritePromptContract: Contract<RewritePromptReq, RewritePromptResp> =
        Contract(
            "/api/biz/v1/agent/rewrite_prompt",
            "POST",
            RewritePromptReq::class,
            RewritePromptResp::class
        )

    /**
     * Although it is named as a read, this contract is declared POST like every other one in the
     * object.
     */
    val agentPersonalizationConfigContract: Contract<GetAgentPersonalizationConfigRequest, GetAgentPersonalizationConfigResponse> =
        Contract(
            "/api/biz/v1/agent/get_agent_personalization_config",
            "POST",
            GetAgentPersonalizationConfigRequest::class,
            GetAgentPersonalizationConfigResponse::class
        )

    /**
     * Fetches a fork job. Its payload pair is separate from forkThread's, so changing one
     * contract's types leaves the other unchanged.
     */
    val getForkJobContract: Contract<GetForkJobRequest, GetForkJobResponse> =
        Contract(
            "/api/biz/v1/agent/get_fork_job",
            "POST",
            GetForkJobRequest::class,
            GetForkJobResponse::class
        )
}

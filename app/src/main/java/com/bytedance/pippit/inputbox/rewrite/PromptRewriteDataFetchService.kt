/*
 * Sends a prompt-rewrite request through the agent service's rewrite contract and returns the
 * response wrapped in a Result, so the caller can handle failure without a thrown exception.
 */
package com.bytedance.pippit.inputbox.rewrite

import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.RewritePromptReq
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.RewritePromptResp
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc.AgentService
import com.bytedance.dreamina.bean.network.request

object PromptRewriteDataFetchService {
    suspend fun rewritePrompt(req: RewritePromptReq): Result<RewritePromptResp> {
        val contract = AgentService.rewritePromptContract
        // All three timeout headers carry the same value on every call; how they are applied is up
        // to the request helper.
        return contract.request(
            req = req,
            headers = mapOf(
                "CONNECT_TIMEOUT" to "120000",
                "READ_TIMEOUT" to "120000",
                "WRITE_TIMEOUT" to "120000"
            )
        )
    }
}

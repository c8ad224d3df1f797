/*
 * Packs a prompt, a scene and reference images into a rewrite request, sends it through the
 * rewrite service and returns that service's Result.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.RewritePromptReq
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.RewritePromptResp
import com.bytedance.pippit.inputbox.rewrite.PromptRewriteDataFetchService

suspend fun fetchRewriteResult(
    prompt: String,
    scene: String,
    referenceImages: List<String>
): Result<RewritePromptResp> {
    return PromptRewriteDataFetchService.rewritePrompt(
        RewritePromptReq(prompt, scene, referenceImages)
    )
}

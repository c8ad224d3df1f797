/*
 * Builds the contract for fetching render tasks in batch: one POST path, with
 * BatchGetRenderTaskReq as the body type and BatchGetRenderTaskRsp as the reply type. The object's
 * init block builds it once, on first use of VideoGenService.
 */
package com.bytedance.ralmedor.protocol.model.api.video_gen.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.video_gen.kotlin.BatchGetRenderTaskReq
import com.bytedance.ralmedor.protocol.model.api.video_gen.kotlin.BatchGetRenderTaskRsp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object VideoGenService {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Stays null when the patch proxy reports that it handled initialisation, so callers must
     * check it before use; only init assigns it.
     */
    var contract: Contract<BatchGetRenderTaskReq, BatchGetRenderTaskRsp>? = null
        private set

    init {
        // A hotfix patch may take over this initialisation.
        if (changeQuickRedirect == null || !PatchProxy.a(
                null, changeQuickRedirect, true, 12805
            ).a
        ) {
            contract = Contract(
                "/api/biz/v1/videogen/batch_get_render_task",
                "POST",
                BatchGetRenderTaskReq::class,
                BatchGetRenderTaskRsp::class
            )
        }
    }

}

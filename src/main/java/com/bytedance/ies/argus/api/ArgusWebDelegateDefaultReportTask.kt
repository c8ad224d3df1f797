/*
 * Calls the supplied block and, when it returns a non-null string, passes that string to
 * defaultReport on the delegate, together with the load URL paired with the handler's verify
 * result.
 */
package com.bytedance.ies.argus.api

import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.aspect.defaultReport
import com.bytedance.ies.argus.aspect.eventCenter.BaseEventCenter
import kotlinx.coroutines.CoroutineScope

class ArgusWebDelegateDefaultReportTask(
    private val block: () -> String?,
    private val delegate: ArgusWebDelegate,
    private val params: WebLoadUrlParams,
    private val handler: BaseEventCenter.VerifyHandler<WebLoadUrlParams, WebLoadUrlRewritePayload>,
) {
    suspend fun run(scope: CoroutineScope) {
        // When block returns null, nothing is reported.
        block()?.let {
            delegate.defaultReport(it, params.url to handler.verifyResult)
        }
    }
}
